/*
 * Holds user search criteria, namely account, user name, phone number and email, each a String, on
 * top of RequestDto. The class does not define how each criterion is matched or how null criteria
 * are treated.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserQueryDto", description = "用户查询请求dto")
public class UserQueryDto extends RequestDto {

    @ApiModelProperty(value = "账号")
    private String account;

    /**
     * userName is a criterion separate from account.
     */
    @ApiModelProperty(value = "用户名")
    private String userName;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "邮箱")
    private String email;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
