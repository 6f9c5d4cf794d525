/*
 * A Spring service registered as "creditDim" that holds a CreditDimDas and a logger but defines no
 * operations in this class.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditDimService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditDimDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditDim")
public class CreditDimServiceImpl implements ICreditDimService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private CreditDimDas creditDimDas;

}
