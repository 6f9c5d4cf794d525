/*
 * Serializable Lombok data holder for third-party authorization fields: access and refresh tokens,
 * expiry, openid, unionid, session key and scope.
 */
package com.brasanor.yundt.cube.center.identity.util.weixin;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "Authorization", description = "第三方授权信息")
public class Authorization implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String refreshToken;
    private Integer expiresIn;
    private String openid;
    private String unionid;
    private String sessionKey;
    private String scope;
}
