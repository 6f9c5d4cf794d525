/*
 * Returned after login: the token and its lifetime in seconds, plus the user, tenant, instance and
 * organization it belongs to, and first-login hints.
 */
package com.brasanor.yundt.module.customer.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "TokenInfo", description = "登录令牌信息")
public class TokenInfo {

    @ApiModelProperty(name = "token", value = "令牌")
    private String token;

    /**
     * An Integer count of seconds reaches at most 2147483647, roughly 68 years.
     */
    @ApiModelProperty(name = "tokenValidTime", value = "令牌有效时间（秒）")
    private Integer tokenValidTime;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    /**
     * Boxed Boolean, while isFirstLogin is an Integer flag; each keeps its own type when read.
     */
    @ApiModelProperty(name = "needModifyPassword", value = "是否需要修改密码")
    private Boolean needModifyPassword;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private Integer userType;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "orgInfoId", value = "用户机构ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "isFirstLogin", value = "是否首次登录")
    private Integer isFirstLogin;
}
