/*
 * Maps the mk_activity_item table, with all of its columns inherited from StdActivityItemEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity_item")
public class ActivityItemEo extends StdActivityItemEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityItemEo newInstance() {
        // The class literal lets the inherited factory return an ActivityItemEo.
        return newInstance(ActivityItemEo.class);
    }
}
