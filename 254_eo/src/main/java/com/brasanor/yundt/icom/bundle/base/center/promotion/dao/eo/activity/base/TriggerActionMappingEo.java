/*
 * Maps mk_trigger_action_mapping, with all of its columns inherited from
 * StdTriggerActionMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_trigger_action_mapping")
public class TriggerActionMappingEo extends StdTriggerActionMappingEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static TriggerActionMappingEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as TriggerActionMappingEo.
        return newInstance(TriggerActionMappingEo.class);
    }
}
