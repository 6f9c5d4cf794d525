/*
 * Holds the data gathered while handling an order payment notification: the main pay record, any
 * sub pay records, the order, the finish time, the pay status and the notification request itself.
 * It is a plain mutable bean on top of BaseReqDto. Each field has only a getter and setter with no
 * checks, so any of them may still be null when read.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;

import java.util.Date;
import java.util.List;

public class PayOrderNotifyBo extends BaseReqDto {

    /**
     * The single pay record the notification is about, kept apart from the list in
     * subPayRecordEos.
     */
    private PayRecordEo payRecordEo;

    private Date finishTime;

    /**
     * 支付状态
     */
    private String payStatus;

    private OrderEo orderEo;

    /**
     * The setter keeps the caller's list as given, so later changes to that list show through the
     * getter.
     */
    private List<PayRecordEo> subPayRecordEos;

    /**
     * 订单支付异步通知返回
     */
    private PayOrderNotifyRequest payOrderNotifyRequest;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public PayOrderNotifyRequest getPayOrderNotifyRequest() {
        return payOrderNotifyRequest;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayOrderNotifyRequest(PayOrderNotifyRequest payOrderNotifyRequest) {
        this.payOrderNotifyRequest = payOrderNotifyRequest;
    }

    public PayRecordEo getPayRecordEo() {
        return payRecordEo;
    }

    public void setPayRecordEo(PayRecordEo payRecordEo) {
        this.payRecordEo = payRecordEo;
    }

    public List<PayRecordEo> getSubPayRecordEos() {
        return subPayRecordEos;
    }

    public void setSubPayRecordEos(List<PayRecordEo> subPayRecordEos) {
        this.subPayRecordEos = subPayRecordEos;
    }
}
