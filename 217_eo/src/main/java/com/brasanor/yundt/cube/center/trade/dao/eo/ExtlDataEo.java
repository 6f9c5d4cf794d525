/*
 * Binds the parent's columns to table tr_extl_data, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_extl_data")
public class ExtlDataEo extends StdExtlDataEo {

    public static ExtlDataEo newInstance() {
        return BaseEo.newInstance(ExtlDataEo.class);
    }
}
