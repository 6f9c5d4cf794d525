/*
 * Row of bd_sys_param_item: one item, identified by itemCode, under a system parameter identified
 * by paramCode, carrying a value, a description of that value and a remark.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_sys_param_item")
public class StdSysParamItemEo extends CubeBaseEo {

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "param_code")
    private String paramCode;

    /**
     * SysParamEo carries an integer valueType, but the value here is always a String; nothing in
     * this class converts it.
     */
    @Column(name = "param_value")
    private String paramValue;

    @Column(name = "value_desc")
    private String valueDesc;

    @Column(name = "remark")
    private String remark;

        /**
         * An item is told apart by the paramCode and itemCode pair; both are Strings and may be
         * null.
         */
        public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
