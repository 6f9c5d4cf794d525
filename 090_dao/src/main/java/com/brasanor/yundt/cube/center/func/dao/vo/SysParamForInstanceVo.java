/*
 * Extends SysParamEo with one string field, valueIds, and is the row type selectListForInstance
 * returns.
 */
package com.brasanor.yundt.cube.center.func.dao.vo;

import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;

public class SysParamForInstanceVo extends SysParamEo {

    /**
     * Stays null until its setter is called.
     */
    private String valueIds;

    public String getValueIds() {
        return valueIds;
    }

    public void setValueIds(String valueIds) {
        this.valueIds = valueIds;
    }
}
