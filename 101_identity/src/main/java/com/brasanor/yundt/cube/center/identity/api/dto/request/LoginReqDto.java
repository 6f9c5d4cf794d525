/*
 * Carries the user name and password of a login request, with Lombok accessors and an equality
 * check that also covers RequestDto's inherited fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LoginReqDto", description = "登录请求Dto")
public class LoginReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String password;
}
