/*
 * Result of a third-party login: this system's token and user id, plus the provider's openId,
 * sessionKey and thirdToken.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ThirdLoginRespDto", description = "第三方登录响应Dto")
public class ThirdLoginRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;
    private Long userId;
    private String openId;
    private String sessionKey;
    private String thirdToken;
}
