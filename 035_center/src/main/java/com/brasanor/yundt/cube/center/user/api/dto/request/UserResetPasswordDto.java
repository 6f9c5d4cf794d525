/*
 * Request for resetting a user's password, adding to UserDomainDto a verification code, a target,
 * the new password and an instance id; it only carries values and checks none of them.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 重置用户密码请求dto
 */
@ApiModel(value = "UserResetPasswordDto", description = "重置用户密码请求dto")
public class UserResetPasswordDto extends UserDomainDto {

    /**
     * Kept as a string, so leading zeros in a code such as "0123" survive.
     */
    @ApiModelProperty("验证码")
    private String verifyCode;

    @ApiModelProperty("目标")
    private String target;

    @ApiModelProperty("新密码")
    private String newPassword;

    /**
     * Boxed Long, so it may be null; nothing here sets a default.
     */
    @ApiModelProperty("实例ID")
    private Long instanceId;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
