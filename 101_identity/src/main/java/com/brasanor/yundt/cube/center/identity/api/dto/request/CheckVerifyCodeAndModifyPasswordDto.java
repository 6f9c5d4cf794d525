/*
 * Request to check a verify code and set a new password: type, target, domain, the new password,
 * and the code with its uniqueId, extending RequestDto.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CheckVerifyCodeAndModifyPasswordDto", description = "校验验证码并修改密码Dto")
public class CheckVerifyCodeAndModifyPasswordDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private String target;
    private String domain;
    private String newPassword;
    private String verifyCode;
    private String uniqueId;
}
