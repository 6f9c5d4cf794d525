/*
 * Carries a serializable call credential and its expiry, with hand-written accessors; the expiry
 * is a formatted string rather than a date type.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "AccessTokenRespDto", description = "进销存调用凭证")
public class AccessTokenRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The getter and setter keep the underscore, so bean-property mapping sees the property name
     * access_token.
     */
    @ApiModelProperty(name = "access_token", value = "调用凭证")
    private String access_token;

    /**
     * Text in yyyy-MM-dd HH:mm:ss form with no time zone, so callers must parse it before
     * comparing times.
     */
    @ApiModelProperty(name = "expiredTime", value = "过期时间 yyyy-MM-dd HH:mm:ss")
    private String expiredTime;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }
}
