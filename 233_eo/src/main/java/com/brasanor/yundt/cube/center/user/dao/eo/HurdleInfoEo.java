/*
 * Describes one us_hurdle_info entry: its own code and name plus a hurdle_code, the same column
 * name HurdleDefinitionEo uses.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 栏位详情Eo
 */
@Table(name = "us_hurdle_info")
public class HurdleInfoEo extends CubeBaseEo {

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 名称 */
    @Column(name = "name")
    private String name;

    /** 栏位编码 */
    @Column(name = "hurdle_code")
    private String hurdleCode;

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

    /**
     * hurdleCode is a plain string. setHurdleCode does not look for a matching hurdle, so a code
     * with no counterpart is stored as is.
     */
    public String getHurdleCode() {
        return hurdleCode;
    }

    public void setHurdleCode(String hurdleCode) {
        this.hurdleCode = hurdleCode;
    }
}
