/*
 * Carries an order cancellation request on top of the common fields inherited from BaseReqDto: the
 * order's trade number, who cancelled it, and a description. CloseReqDto extends this class
 * without adding fields, so closing an order uses the same shape.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

@ApiModel(value = "CancelReqDto", description = "交易订单")
@Valid
public class CancelReqDto extends BaseReqDto{

    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;

    /**
     * The annotation lists 0 for not cancelled, buyer_cancel and seller_cancel; the value is
     * stored as a free String.
     */
    @ApiModelProperty(name = "cancelType", value = "'取消方式: 0: 未取消,buyer_cancel: 买家取消,seller_cancel:卖家取消")
    private String cancelType;

    @ApiModelProperty(name = "cancelDesc", value = "取消描述")
    private String cancelDesc ;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }
}
