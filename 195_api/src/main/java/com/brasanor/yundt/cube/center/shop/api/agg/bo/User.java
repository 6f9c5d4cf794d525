/*
 * Account information sent with a merchant in MerchantInfo: a user id and the login name.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "User", description = "账号信息")
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "用户id")
    private Long id;

    /**
     * Per its API description, userName holds the login mobile number, stored as a plain string
     * with no format check.
     */
    @ApiModelProperty(name = "userName", value = "登录手机号")
    private String userName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
