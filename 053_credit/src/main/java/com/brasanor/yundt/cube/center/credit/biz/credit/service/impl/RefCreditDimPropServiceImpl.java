/*
 * Declares the Spring service bean named refCreditDimProp for IRefCreditDimPropService; the class
 * body holds only a logger and an injected RefCreditDimPropDas, with no methods of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.IRefCreditDimPropService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.RefCreditDimPropDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("refCreditDimProp")
public class RefCreditDimPropServiceImpl implements IRefCreditDimPropService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private RefCreditDimPropDas refCreditDimPropDas;
}
