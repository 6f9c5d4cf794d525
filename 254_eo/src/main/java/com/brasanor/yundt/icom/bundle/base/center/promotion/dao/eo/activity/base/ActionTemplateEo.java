/*
 * Maps the mk_action_template table, with every column inherited from StdActionTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_action_template")
public class ActionTemplateEo extends StdActionTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActionTemplateEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as ActionTemplateEo.
        return newInstance(ActionTemplateEo.class);
    }
}
