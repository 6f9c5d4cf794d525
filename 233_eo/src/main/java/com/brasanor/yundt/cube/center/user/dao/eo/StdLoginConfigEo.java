/*
 * Maps one row of us_login_config: an owner id, a login type and key, a password with a salt, a
 * domain and a status. The class only carries these values. No hashing or comparison happens here,
 * so the password column receives exactly the string passed to setPassword.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 登录配置Eo
 */
@Table(name = "us_login_config")
public class StdLoginConfigEo extends CubeBaseEo {

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "login_type")
    private String loginType;

    @Column(name = "login_key")
    private String loginKey;

    /**
     * Written unchanged to the password column. The salt is a separate column of the same row, and
     * nothing here ties the two together or fills one from the other.
     */
    @Column(name = "password")
    private String password;

    @Column(name = "salt")
    private String salt;

    @Column(name = "domain")
    private String domain;

    @Column(name = "status")
    private Integer status;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Any Integer or null is accepted for status; no set of allowed values is enforced here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
