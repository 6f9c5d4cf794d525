/*
 * Carries the channel and source of a login for a login-log add request; Lombok's equality also
 * compares the fields inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LoginLogAddReqDto", description = "登录日志新增请求Dto")
public class LoginLogAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String loginChannel;
    private String loginSource;
}
