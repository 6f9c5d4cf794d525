/*
 * Maps the mk_trigger table, with every column inherited from StdTriggerEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_trigger")
public class TriggerEo extends StdTriggerEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static TriggerEo newInstance() {
        // The class literal lets the inherited factory return a TriggerEo.
        return newInstance(TriggerEo.class);
    }
}
