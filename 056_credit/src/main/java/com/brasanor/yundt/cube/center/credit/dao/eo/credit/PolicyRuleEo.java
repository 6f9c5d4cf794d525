/*
 * Binds the fields inherited from StdPolicyRuleEo to table cr_policy_rule; newInstance is a plain
 * constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdPolicyRuleEo;

import javax.persistence.Table;

@Table(name = "cr_policy_rule")
public class PolicyRuleEo extends StdPolicyRuleEo {

    public static PolicyRuleEo newInstance() {
        return new PolicyRuleEo();
    }
}
