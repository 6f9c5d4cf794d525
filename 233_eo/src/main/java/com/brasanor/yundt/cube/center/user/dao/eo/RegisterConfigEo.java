/*
 * Keeps a tenant registration setting as a us_register_config row; isolation_type is the only
 * column this class declares.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 租户注册配置Eo
 */
@Table(name = "us_register_config")
public class RegisterConfigEo extends CubeBaseEo {

    /**
     * isolationType is an Integer code that may be null, and setIsolationType applies no range
     * check.
     */
    @Column(name = "isolation_type")
    private Integer isolationType;

    public Integer getIsolationType() {
        return isolationType;
    }

    public void setIsolationType(Integer isolationType) {
        this.isolationType = isolationType;
    }
}
