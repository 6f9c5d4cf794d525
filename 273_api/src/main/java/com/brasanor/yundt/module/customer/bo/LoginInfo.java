/*
 * Carries one login attempt: which client side and source it comes from, the login method, the
 * credentials, a verification code with its id, and how many days to stay logged in.
 */
package com.brasanor.yundt.module.customer.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "LoginInfo", description = "登录信息")
public class LoginInfo {

    @ApiModelProperty(name = "type", value = "登录端类型（1：管理端）")
    private Integer type;

    /**
     * Uses the SrcTypeEnum codes 1 to 3; the type field separately documents only 1, the admin
     * side.
     */
    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    @ApiModelProperty(name = "loginType", value = "登录方式")
    private Integer loginType;

    @ApiModelProperty(name = "loginName", value = "登录账号（用户名/手机/邮箱）")
    private String loginName;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    @ApiModelProperty(name = "captcha", value = "验证码")
    private String captcha;

    @ApiModelProperty(name = "captchaId", value = "验证码ID")
    private String captchaId;

    @ApiModelProperty(name = "keepDays", value = "保持登录天数")
    private Integer keepDays;
}
