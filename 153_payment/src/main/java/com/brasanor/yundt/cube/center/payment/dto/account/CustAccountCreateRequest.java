/*
 * Request to create a member sub-account. It adds userProperty to the inherited fields; the
 * documented values are 00 for a plain sub-account and SH for a merchant sub-account.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 会员账户创建请求
 */
@ApiModel(value = "CustAccountCreateRequest", description = "账户创建请求")
public class CustAccountCreateRequest extends AccountBaseRequest {

    /**
     * There is no CheckParameter on this field, so the allowed values appear only in the Swagger
     * text.
     */
    @ApiModelProperty(name = "userProperty", value = "00-普通子账户 SH-商户子账户")
    private String userProperty;

    public String getUserProperty() {
        return userProperty;
    }

    public void setUserProperty(String userProperty) {
        this.userProperty = userProperty;
    }
}
