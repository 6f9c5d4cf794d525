/*
 * Maps mk_activity_user_mapping, with all of its columns inherited from StdActivityUserMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 活动组织、用户映射关系
 *
 */
@Table(name = "mk_activity_user_mapping")
public class ActivityUserMappingEo extends StdActivityUserMappingEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityUserMappingEo newInstance() {
        // The class literal keeps the inherited factory's result typed as ActivityUserMappingEo.
        return newInstance(ActivityUserMappingEo.class);
    }
}
