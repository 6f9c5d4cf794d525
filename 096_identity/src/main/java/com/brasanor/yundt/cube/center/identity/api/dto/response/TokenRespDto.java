/*
 * Base token response extended by LoginRespDto and SsoRespDto: the token, its valid time, the user
 * id and a needModifyPassword flag.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "TokenRespDto", description = "Token响应Dto")
public class TokenRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;
    private Integer tokenValidTime;
    private Long userId;
    private Boolean needModifyPassword;
}
