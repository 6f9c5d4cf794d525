/*
 * Maps the mk_condition_template table, with every column inherited from StdConditionTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_condition_template")
public class ConditionTemplateEo extends StdConditionTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ConditionTemplateEo newInstance() {
        // Passing this class keeps the inherited factory's result typed as this subclass.
        return newInstance(ConditionTemplateEo.class);
    }
}
