/*
 * Row of bd_sys_param_value storing a chosen value for a parameter code and item code, scoped by a
 * business identity code and a business space code.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_sys_param_value")
public class StdSysParamValueEo extends CubeBaseEo {

    @Column(name = "param_code")
    private String paramCode;

    @Column(name = "item_code")
    private String itemCode;

    /**
     * The value is a String whatever valueType SysParamEo gives the parameter; readers must
     * convert it.
     */
    @Column(name = "param_value")
    private String paramValue;

    /**
     * bizIdCode and bizSpaceCode are separate nullable strings, so a row may carry either scope
     * code, both, or neither.
     */
    @Column(name = "biz_id_code")
    private String bizIdCode;

    @Column(name = "biz_space_code")
    private String bizSpaceCode;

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

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }
}
