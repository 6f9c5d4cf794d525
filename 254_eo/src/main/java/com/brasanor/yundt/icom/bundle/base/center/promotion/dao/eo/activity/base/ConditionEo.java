/*
 * Maps the mk_condition table, with every column inherited from StdConditionEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_condition")
public class ConditionEo extends StdConditionEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ConditionEo newInstance() {
        // The class literal lets the inherited factory return a ConditionEo.
        return newInstance(ConditionEo.class);
    }
}
