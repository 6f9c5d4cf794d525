/*
 * Sales overview totals for the B-side home page: the order count, paid and refunded piece counts
 * and amounts, and the time the figures were counted. It is a plain bean with no logic, so every
 * total arrives already aggregated.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 大B端首页销售总览
 */
@ApiModel(value = "SalesOverViewRespDto", description = "大B端首页销售总览")
public class SalesOverViewRespDto {

    /**
     * Count of orders placed, distinct from payTotalNum, which counts pieces paid.
     */
    @ApiModelProperty(name = "orderTotalNum", value = "下单总数")
    private Integer orderTotalNum;

    @ApiModelProperty(name = "payTotalNum", value = "付款总件数")
    private Integer payTotalNum;

    @ApiModelProperty(name = "payTotalAmount", value = "付款总金额")
    private BigDecimal payTotalAmount;

    /**
     * Refund counterpart of payTotalNum. The two are independent values, and nothing here keeps
     * refunds at or below payments.
     */
    @ApiModelProperty(name = "refundTotalNum", value = "退款总件数")
    private Integer refundTotalNum;

    @ApiModelProperty(name = "refundTotalAmount", value = "退款总金额")
    private BigDecimal refundTotalAmount;

    /**
     * Count time as a String. Its format is set by whoever fills it; it is not parsed or checked
     * here.
     */
    @ApiModelProperty(name = "countTime", value = "统计时间")
    private String countTime;

    public Integer getOrderTotalNum() {
        return orderTotalNum;
    }

    public void setOrderTotalNum(Integer orderTotalNum) {
        this.orderTotalNum = orderTotalNum;
    }

    public Integer getPayTotalNum() {
        return payTotalNum;
    }

    public void setPayTotalNum(Integer payTotalNum) {
        this.payTotalNum = payTotalNum;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public Integer getRefundTotalNum() {
        return refundTotalNum;
    }

    public void setRefundTotalNum(Integer refundTotalNum) {
        this.refundTotalNum = refundTotalNum;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }
}
