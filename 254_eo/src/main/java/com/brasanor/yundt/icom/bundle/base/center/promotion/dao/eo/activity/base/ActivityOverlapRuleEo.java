/*
 * Maps the mk_activity_overlap_rule table, with every column coming from StActivityOverlapRuleEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity_overlap_rule")
public class ActivityOverlapRuleEo extends StActivityOverlapRuleEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityOverlapRuleEo newInstance() {
        // The class literal lets the inherited factory return an ActivityOverlapRuleEo.
        return newInstance(ActivityOverlapRuleEo.class);
    }
}
