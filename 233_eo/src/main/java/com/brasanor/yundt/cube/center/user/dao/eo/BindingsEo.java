/*
 * Persistence entity for table us_bindings. It links a user id to a third-party account by open id
 * and union id, with a type code and a user domain, on top of CubeBaseEo's columns.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 第三方账号绑定Eo
 */
@Table(name = "us_bindings")
public class BindingsEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    /**
     * openId and unionId are plain strings, stored exactly as given.
     */
    @Column(name = "open_id")
    private String openId;

    @Column(name = "union_id")
    private String unionId;

    @Column(name = "thirdpary_type")
    private Integer thirdparyType;

    @Column(name = "user_domain")
    private String userDomain;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getThirdparyType() {
        return thirdparyType;
    }

    public void setThirdparyType(Integer thirdparyType) {
        this.thirdparyType = thirdparyType;
    }

    public String getUserDomain() {
        return userDomain;
    }

    public void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }
}
