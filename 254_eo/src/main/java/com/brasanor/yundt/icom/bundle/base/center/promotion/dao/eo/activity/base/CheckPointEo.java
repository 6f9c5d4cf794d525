/*
 * Maps the mk_checkpoint table, with every column inherited from StdCheckPointEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_checkpoint")
public class CheckPointEo extends StdCheckPointEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CheckPointEo newInstance() {
        // Passing this class lets the inherited factory return a CheckPointEo.
        return newInstance(CheckPointEo.class);
    }
}
