package com.brasanor.yundt.cube.center.rebate.dao.eo;

import javax.persistence.Table;

/**
 * PolicySettleRuleEo
 */
@Table(name = "rb_policy_settle_rule")
public class PolicySettleRuleEo extends StdPolicySettleRuleEo {

}
