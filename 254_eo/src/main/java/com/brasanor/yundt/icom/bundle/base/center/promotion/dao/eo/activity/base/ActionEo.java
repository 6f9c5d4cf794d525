/*
 * Maps the mk_action table, with every column inherited from StdActionEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_action")
public class ActionEo extends StdActionEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static ActionEo newInstance() {
        // The class literal lets the inherited factory return this subclass.
        return newInstance(ActionEo.class);
    }
}
