/*
 * Holds one token string and nothing else; the class neither validates the token nor tracks when
 * it stops being usable.
 */
package com.brasanor.yundt.cube.center.workflow.queryapi.bo;

import java.io.Serializable;

/**
 * 应用网关认证信息（鉴权成功后返回的Token）
 */
public class AuthenticationBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 认证Token */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
