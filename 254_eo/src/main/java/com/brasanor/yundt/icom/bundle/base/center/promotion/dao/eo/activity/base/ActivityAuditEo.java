/*
 * Maps the mk_activity_audit table, with all of its columns coming from StdActivityAuditEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity_audit")
public class ActivityAuditEo extends StdActivityAuditEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityAuditEo newInstance() {
        // The class literal makes the inherited factory yield an ActivityAuditEo.
        return newInstance(ActivityAuditEo.class);
    }
}
