/*
 * Row of fn_setting_view holding a code, a name and an integer status on top of CubeBaseEo's
 * columns.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_setting_view")
public class SettingViewEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Status is a boxed Integer, so unboxing it on a row with no status set throws
     * NullPointerException.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * New empty row on each call.
     */
    public static SettingViewEo newInstance() {
        return new SettingViewEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
