/*
 * Gathers the state of one order payment as it moves along: the order entity, the incoming
 * pay-method request, the pay record, the request built for the payment center and its raw JSON
 * reply, plus flags for offline, child-order and points-only payment. Fields are plain get/set
 * pairs with no checks, so each step reads what an earlier step stored.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;

/**
 * 订单支付
 */
public class PayMethodBo extends BaseReqDto {

    private OrderEo orderEo;

    private PayMethodReqDto payMethodReqDto;

    /**
     * Set apart from orderEo; nothing here ties the record to that order.
     */
    private PayRecordEo payRecordEo;

    /**
     * 发往支付中心的支付请求
     */
    private PayRequest payRequest;

    /**
     * 支付类型，offLine 为线下支付
     */
    private String payType;

    /**
     * 支付中心返回结果（json）
     */
    private String sendPayResult;

    /**
     * 是否子订单支付
     */
    private boolean childPay;

    /**
     * 是否纯积分支付，TRUE 为是
     */
    private String ifIntegralPay;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public PayMethodReqDto getPayMethodReqDto() {
        return payMethodReqDto;
    }

    public void setPayMethodReqDto(PayMethodReqDto payMethodReqDto) {
        this.payMethodReqDto = payMethodReqDto;
    }

    public PayRecordEo getPayRecordEo() {
        return payRecordEo;
    }

    public void setPayRecordEo(PayRecordEo payRecordEo) {
        this.payRecordEo = payRecordEo;
    }

    public PayRequest getPayRequest() {
        return payRequest;
    }

    public void setPayRequest(PayRequest payRequest) {
        this.payRequest = payRequest;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Kept as unparsed text; readers parse the JSON themselves.
     */
    public String getSendPayResult() {
        return sendPayResult;
    }

    public void setSendPayResult(String sendPayResult) {
        this.sendPayResult = sendPayResult;
    }

    /**
     * Primitive boolean, so an unset flag reads false; the accessor uses the is prefix.
     */
    public boolean isChildPay() {
        return childPay;
    }

    public void setChildPay(boolean childPay) {
        this.childPay = childPay;
    }

    /**
     * Kept as text, so besides TRUE it may be null or any other string; compare by value.
     */
    public String getIfIntegralPay() {
        return ifIntegralPay;
    }

    public void setIfIntegralPay(String ifIntegralPay) {
        this.ifIntegralPay = ifIntegralPay;
    }
}
