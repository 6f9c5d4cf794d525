/*
 * Carries a return order's review outcome, which RefundOrderProducer serializes to JSON as the
 * message body: the return number, the order number and the audit result. It has only plain
 * getters and setters, and every field starts as null.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class ReturnOrderReviewMessageVo extends RequestDto {


    @ApiModelProperty(name = "returnNo", value = "退订单编号")
    private String returnNo;

    /**
     * Kept as Integer, so an unset result stays null instead of defaulting to 0.
     */
    @ApiModelProperty(name = "auditResult", value = "审核结果：1通过，0不通过")
    private Integer auditResult;

    @ApiModelProperty(name = "orderTradeNo", value = "订单编号")
    private String orderTradeNo;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }
}
