/*
 * A member-account request: adds a member identifier and a reserved field to the store and app
 * fields inherited from BaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.dto.account.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModelProperty;

public class AccountBaseRequest extends BaseRequest {

    @ApiModelProperty(name = "userId", value = "会员标识")
    private String userId;

    @ApiModelProperty(name = "reserve", value = "保留域")
    private String reserve;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
