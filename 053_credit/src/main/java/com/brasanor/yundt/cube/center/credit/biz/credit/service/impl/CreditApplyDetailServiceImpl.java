/*
 * A Spring service registered as "creditApplyDetail" that holds a CreditApplyDetailDas and a
 * logger but defines no operations in this class.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyDetailService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDetailDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditApplyDetail")
public class CreditApplyDetailServiceImpl implements ICreditApplyDetailService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private CreditApplyDetailDas creditApplyDetailDas;

}
