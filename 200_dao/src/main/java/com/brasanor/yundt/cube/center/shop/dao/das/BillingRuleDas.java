package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.BillingRuleEo;

import org.springframework.stereotype.Service;

/**
 * 计费规则
 */
@Service
public class BillingRuleDas extends AbstractBaseDas<BillingRuleEo, String> {

}
