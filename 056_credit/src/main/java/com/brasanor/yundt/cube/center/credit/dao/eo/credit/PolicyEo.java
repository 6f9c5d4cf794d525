/*
 * Binds the fields inherited from StdPolicyEo to table cr_policy; newInstance is a plain
 * constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdPolicyEo;

import javax.persistence.Table;

@Table(name = "cr_policy")
public class PolicyEo extends StdPolicyEo {

    public static PolicyEo newInstance() {
        return new PolicyEo();
    }
}
