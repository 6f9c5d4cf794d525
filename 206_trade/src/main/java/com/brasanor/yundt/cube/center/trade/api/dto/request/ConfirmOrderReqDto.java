/*
 * Carries an order confirmation request. It adds only the order's trade number, whose trade type
 * the annotation gives as ORDER, to the fields inherited from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

@ApiModel(value = "ConfirmOrderReqDto", description = "交易订单")
@Valid
public class ConfirmOrderReqDto extends BaseReqDto{

    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;


    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
