/*
 * Entity for table bd_ability that extends CubeBaseEo with code, name, status and remark columns.
 * Each value sits in a field and goes in and out through a plain getter and setter pair, with no
 * validation or conversion.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_ability")
public class AbilityEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Boxed Integer, so it stays null until set or loaded; unboxing an unset status to int throws
     * NullPointerException.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "remark")
    private String remark;

    public static AbilityEo newInstance() {
        return new AbilityEo();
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
