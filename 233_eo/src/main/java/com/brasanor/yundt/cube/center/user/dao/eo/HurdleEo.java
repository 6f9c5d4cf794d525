/*
 * Holds one us_hurdle row made of three free-text columns: code, name and type. Each has a getter
 * and setter that store and return the value unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 栏位Eo
 */
@Table(name = "us_hurdle")
public class HurdleEo extends CubeBaseEo {

    /** 编码 */
    @Column(name = "code")
    private String code;

    /** 名称 */
    @Column(name = "name")
    private String name;

    /** 类型 */
    @Column(name = "type")
    private String type;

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
     * type is a String rather than an Integer code like the status fields in other classes here,
     * so any text is accepted.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
