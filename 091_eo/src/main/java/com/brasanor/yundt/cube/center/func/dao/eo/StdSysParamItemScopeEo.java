/*
 * Row of bd_sys_param_item_scope pairing a parameter code with an item code; it holds only those
 * two strings beyond CubeBaseEo's columns.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_sys_param_item_scope")
public class StdSysParamItemScopeEo extends CubeBaseEo {

    /**
     * Both codes are plain strings, so no parameter or item row loads with this one.
     */
    @Column(name = "param_code")
    private String paramCode;

    @Column(name = "item_code")
    private String itemCode;

        public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
