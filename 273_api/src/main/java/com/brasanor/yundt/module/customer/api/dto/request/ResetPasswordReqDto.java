/*
 * Carries a password reset confirmed by a code sent to a phone: code type, target number, the
 * code, its id and the new password; Lombok generates the accessors.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ResetPasswordReqDto", description = "重置密码")
public class ResetPasswordReqDto {

    /**
     * Only type 1, a phone verification code, is documented.
     */
    @ApiModelProperty(name = "type", value = "验证码类型（1：手机验证码）")
    private Integer type;

    @ApiModelProperty(name = "target", value = "手机号")
    private String target;

    @ApiModelProperty(name = "captcha", value = "验证码")
    private String captcha;

    @ApiModelProperty(name = "captchaId", value = "验证码ID")
    private String captchaId;

    @ApiModelProperty(name = "newPassword", value = "新密码")
    private String newPassword;
}
