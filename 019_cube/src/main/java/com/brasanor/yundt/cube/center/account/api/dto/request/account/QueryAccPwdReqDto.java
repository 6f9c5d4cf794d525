/*
 * Identifies a user by type and id and carries a candidate password in oldPwd. Unlike
 * ModifyAccPwdReqDto it has no account id, so the user fields alone point to the owner. The bean
 * stores what it is given without checks.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryAccPwdReqDto", description = "QueryAccPwdReqDto")
public class QueryAccPwdReqDto extends BaseReqDto {

    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "oldPwd", value = "旧密码")
    private String oldPwd;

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

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }
}
