/*
 * Maps mk_activity_relation, with all of its columns inherited from StActivityRelationEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 活动关系表
 *
 */
@Table(name = "mk_activity_relation")
public class ActivityRelationEo extends StActivityRelationEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityRelationEo newInstance() {
        // The class literal lets the inherited factory return an ActivityRelationEo instead of the
        // parent type.
        return newInstance(ActivityRelationEo.class);
    }
}
