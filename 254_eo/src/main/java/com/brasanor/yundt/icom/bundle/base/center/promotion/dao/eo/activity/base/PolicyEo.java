/*
 * Maps the mk_policy table, with every column inherited from StdPolicyEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_policy")
public class PolicyEo extends StdPolicyEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static PolicyEo newInstance() {
        // The class literal lets the inherited factory return a PolicyEo.
        return newInstance(PolicyEo.class);
    }
}
