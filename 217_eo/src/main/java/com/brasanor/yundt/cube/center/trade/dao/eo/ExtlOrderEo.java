/*
 * Binds the parent's columns to table tr_extl_order, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_extl_order")
public class ExtlOrderEo extends StdExtlOrderEo {

    public static ExtlOrderEo newInstance() {
        return BaseEo.newInstance(ExtlOrderEo.class);
    }
}
