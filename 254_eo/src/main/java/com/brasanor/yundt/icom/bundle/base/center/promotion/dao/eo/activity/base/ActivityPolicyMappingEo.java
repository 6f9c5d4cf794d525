/*
 * Maps the mk_activity_policy_mapping table, with every column inherited from
 * StdActivityPolicyMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 */
@Table(name = "mk_activity_policy_mapping")
public class ActivityPolicyMappingEo extends StdActivityPolicyMappingEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityPolicyMappingEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as this subclass.
        return newInstance(ActivityPolicyMappingEo.class);
    }

}
