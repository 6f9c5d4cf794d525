/*
 * Maps data-change rows to table tr_data_change on top of the parent's columns.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>数据变更</p>
 *
 */
@Table(name = "tr_data_change")
public class DataChangeEo extends StdDataChangeEo {
    /**
     * Delegates creation to BaseEo's factory.
     */
    public static DataChangeEo newInstance() {
        return BaseEo.newInstance(DataChangeEo.class);
    }
}
