package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @ClassName RefreshTokenRespDto
 * @Title: RefreshTokenRespDto
 * @Desc: Token刷新响应Dto
 */
@ApiModel(value = "RefreshTokenRespDto", description = "Token刷新响应Dto")
public class RefreshTokenRespDto implements Serializable {

    /**
     * Kept fixed so instances already serialized stay readable; changing it makes deserializing
     * them fail.
     */
    private static final long serialVersionUID = 897266271261832965L;

    @ApiModelProperty(value = "新Token，如果旧token过期时间大于设置的token刷新时间，返回旧token")
    private String token;

    /**
     * Boxed, so it can be null when unset; counts seconds, e.g. 7200 is two hours.
     */
    @ApiModelProperty(value = "当前token 有效时间（秒）")
    private Integer tokenValidTime;

    /**
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return the tokenValidTime
     */
    public Integer getTokenValidTime() {
        return tokenValidTime;
    }

    /**
     * @param tokenValidTime the tokenValidTime to set
     */
    public void setTokenValidTime(Integer tokenValidTime) {
        this.tokenValidTime = tokenValidTime;
    }

}
