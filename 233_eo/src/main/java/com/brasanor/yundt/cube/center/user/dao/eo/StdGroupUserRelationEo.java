/*
 * Maps one row of us_r_group_user, pairing a user group id with a user id. Both are nullable Long
 * values written and read without checks, and nothing in this class stops the same pair from being
 * stored twice.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户组与用户关系Eo
 */
@Table(name = "us_r_group_user")
public class StdGroupUserRelationEo extends CubeBaseEo {

    @Column(name = "user_group_id")
    private Long userGroupId;

    @Column(name = "user_id")
    private Long userId;

    public Long getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
