/*
 * Maps rows of the au_login_config table to an entity holding a user id and a configs string, with
 * plain getters and setters and a newInstance method that creates instances through the CubeBaseEo
 * factory.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "au_login_config")
public class StdUserLoginConfigEo extends CubeBaseEo {

    private static final long serialVersionUID = 3577116510944383222L;

    /**
     * A boxed Long, so userId stays null until it is set.
     */
    @Column
    private Long userId;
    @Column
    private String configs;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public static StdUserLoginConfigEo newInstance() {
        return CubeBaseEo.newInstance(StdUserLoginConfigEo.class);
    }

}
