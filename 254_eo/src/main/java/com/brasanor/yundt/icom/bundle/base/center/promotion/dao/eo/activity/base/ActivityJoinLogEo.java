/*
 * Maps the mk_activity_join_log table, with every column inherited from StdActivityJoinLogEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity_join_log")
public class ActivityJoinLogEo extends StdActivityJoinLogEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityJoinLogEo newInstance() {
        // Passing this class keeps the factory result typed as this subclass.
        return newInstance(ActivityJoinLogEo.class);
    }
}
