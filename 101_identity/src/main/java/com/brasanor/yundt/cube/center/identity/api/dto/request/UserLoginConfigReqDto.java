/*
 * Pairs a user id with that user's login configuration, held as one free-form string whose format
 * is left to whoever writes and parses it.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UserLoginConfigReqDto", description = "用户登录配置请求Dto")
public class UserLoginConfigReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String loginConfig;
}
