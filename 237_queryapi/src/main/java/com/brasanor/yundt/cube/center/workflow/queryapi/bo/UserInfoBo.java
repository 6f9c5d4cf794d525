/*
 * Serializable record of a user's id, name and mobile number, all kept as strings with no format
 * check. Unlike RoleBo's Long id, userId here is a String.
 */
package com.brasanor.yundt.cube.center.workflow.queryapi.bo;

import java.io.Serializable;

/**
 * 流程中心用户信息
 */
public class UserInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private String userId;

    /** 用户名 */
    private String userName;

    /** 手机号 */
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
