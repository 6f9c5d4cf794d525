/*
 * Carries a password change. The account id and the owner's user type and id locate the account,
 * and oldPwd and newPwd hold the current and replacement passwords as plain strings. The bean
 * performs no checks, so empty or identical passwords are carried through unchanged.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ModifyAccPwdReqDto", description = "ModifyAccPwdReqDto")
public class ModifyAccPwdReqDto extends BaseReqDto {

    /**
     * Boxed Long, so an id missing from the request stays null instead of becoming 0.
     */
    @ApiModelProperty(name = "accountId", value = "账户id")
    private Long accountId;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "newPwd", value = "新密码")
    private String newPwd;

    @ApiModelProperty(name = "oldPwd", value = "旧密码")
    private String oldPwd;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }
}
