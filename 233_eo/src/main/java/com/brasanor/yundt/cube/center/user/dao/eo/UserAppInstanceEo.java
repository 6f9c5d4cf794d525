/*
 * Maps table us_r_user_app_instance; the only column declared in this class is user_id, bound to
 * userId.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户与应用实例关系Eo
 */
@Table(name = "us_r_user_app_instance")
public class UserAppInstanceEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
