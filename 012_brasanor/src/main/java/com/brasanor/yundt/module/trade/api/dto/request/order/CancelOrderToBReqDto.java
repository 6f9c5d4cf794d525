/*
 * Identifies an order to cancel by both its trade serial number and its order number, with an
 * optional reason and a cancel-type code.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "CancelOrderToBReqDto", description = "订单取消")
@Valid
public class CancelOrderToBReqDto {

    @ApiModelProperty(name = "tradeNo", required = true, value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    @NotNull(message = "tradeNo不能为空")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", required = true, value = "订货单号")
    @NotNull(message = "orderNo不能为空")
    private String orderNo;

    /**
     * cancelDesc may be null, and the cancelType codes, with "0" meaning not cancelled, are held
     * as plain text and not checked against the listed values.
     */
    @ApiModelProperty(name = "cancelDesc",value = "取消原因")
    private String cancelDesc;

    @ApiModelProperty(name = "cancelType",value = "'取消方式: 0: 未取消,manager_cancel: 运营取消,customer_cancel:客商取消,salesman_cancel:业务员取消")
    private String cancelType;


    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }
}
