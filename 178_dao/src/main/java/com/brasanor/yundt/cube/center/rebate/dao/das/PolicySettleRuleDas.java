package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicySettleRuleEo;

import org.springframework.stereotype.Repository;

/**
 * 政策结算规则
 *
 */
@Repository
public class PolicySettleRuleDas extends AbstractBaseDas<PolicySettleRuleEo, String> {
}
