/*
 * Describes returning money against a whole order: the order code, a whole-order flag, the
 * returned goods lines, the received amount, the customer id and a remark. No field carries a
 * validation constraint, so any value, the list included, may arrive null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class ReturnMoneyOrderReq {

    @ApiModelProperty(name = "orderNo", value = "订单编码")
    private String orderNo;

    /**
     * Defaults to 2, which the annotation reads as whole-order repayment. The same field in
     * ReturnMoneyDetailOrderReq defaults to 1 instead.
     */
    @ApiModelProperty(name = "isRefund", value = "是否整单还款：1.否,2.是")
    private Integer isRefund = 2;

    /**
     * Per-SKU goods lines of the return. The getter hands back the stored list itself, not a copy.
     */
    @ApiModelProperty(name = "orderInfoList", value = "订单退货商品信息")
    private List<OrderSkuInfo> orderInfoList;

    @ApiModelProperty(name = "receivedAmount", value = "还款金额")
    private BigDecimal receivedAmount;

    @ApiModelProperty(name = "customerId", value = "下单客户id")
    private Long customerId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public List<OrderSkuInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<OrderSkuInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
