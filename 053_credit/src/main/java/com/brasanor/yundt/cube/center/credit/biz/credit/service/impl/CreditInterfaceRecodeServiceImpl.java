/*
 * A Spring service registered as "creditInterfaceRecode" that holds a CreditInterfaceRecodeDas and
 * a logger but defines no operations in this class.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditInterfaceRecodeService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditInterfaceRecodeDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditInterfaceRecode")
public class CreditInterfaceRecodeServiceImpl implements ICreditInterfaceRecodeService {

    private Logger logger = LoggerFactory.getLogger(getClass());


    @Resource
    private CreditInterfaceRecodeDas creditInterfaceRecodeDas;

}
