/*
 * Maps the mk_rule table, with every column inherited from StdRuleEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_rule")
public class RuleEo extends StdRuleEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static RuleEo newInstance() {
        // The class literal lets the inherited factory return a RuleEo.
        return newInstance(RuleEo.class);
    }
}
