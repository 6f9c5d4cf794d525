/*
 * Recharge or repayment request: it holds all the PayRequest fields plus a requestType string with
 * a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RechargeRequest", description = "充值退款")
public class RechargeRequest extends PayRequest {

    /**
     * Free text: nothing in this class checks it against the listed values, and it may be left
     * null.
     */
    @ApiModelProperty(value = "1：充值：RECHARGE\n"+
            "2：还款：REIMBURSEMEN\n" +
            "3：还款需要审批的不填")
    private String requestType;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

}
