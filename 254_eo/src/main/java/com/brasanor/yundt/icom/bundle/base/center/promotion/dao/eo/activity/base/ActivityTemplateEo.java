/*
 * Maps the mk_activity_template table, with every column inherited from StdActivityTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_activity_template")
public class ActivityTemplateEo extends StdActivityTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActivityTemplateEo newInstance() {
        // Passing this class lets the inherited factory return an ActivityTemplateEo.
        return newInstance(ActivityTemplateEo.class);
    }
}
