/*
 * A Spring service registered as "policyRule" that implements IPolicyRuleService. It holds a
 * logger and an injected PolicyRuleDas and defines no methods of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.IPolicyRuleService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyRuleDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 策略规则策略接口实现
 * </p>
 */
@Service("policyRule")
public class PolicyRuleServiceImpl implements IPolicyRuleService {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private PolicyRuleDas policyRuleDas;

}
