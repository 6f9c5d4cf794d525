/*
 * Returns the result of creating a recharge order: the new order number and the payment call's
 * result, both as plain Strings. It extends BaseReqDto, the request base type.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AddAccountRechargeOrderRespDto", description = "账户中心-充值订单返回")
public class AddAccountRechargeOrderRespDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "充值订单号")
    private String orderNo;

    /**
     * Held as a raw String: no parsing or structure is applied here, so callers must interpret its
     * content themselves.
     */
    @ApiModelProperty(name = "sendPayResult", value = "支付返回结果")
    private String sendPayResult;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSendPayResult() {
        return sendPayResult;
    }

    public void setSendPayResult(String sendPayResult) {
        this.sendPayResult = sendPayResult;
    }

}
