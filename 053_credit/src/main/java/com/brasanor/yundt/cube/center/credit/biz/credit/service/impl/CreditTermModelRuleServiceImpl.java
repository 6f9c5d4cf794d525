/*
 * Spring service bean named creditTermModelRule that holds an injected term-model-rule data access
 * object and a logger but defines no operations of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelRuleService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelRuleDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditTermModelRule")
public class CreditTermModelRuleServiceImpl implements ICreditTermModelRuleService {
	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private CreditTermModelRuleDas creditTermModelRuleDas;

}
