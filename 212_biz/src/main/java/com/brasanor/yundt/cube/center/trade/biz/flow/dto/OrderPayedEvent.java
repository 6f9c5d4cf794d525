/*
 * Describes one payment completion for an order, carrying order number, payment number, finish
 * time, payment record, order entity and a result string on top of BaseReqDto. setOrderNo,
 * setPayNo and setFinishTime return this and can be chained; setPayRecordEo, setOrderEo and
 * setResult return void. Nothing links orderNo to orderEo, so the caller keeps them consistent.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;

import java.util.Date;

/**
 * 订单支付事件:支付单号、完成时间、支付记录,结果 all(全部支付)/part(部分支付)
 */
public class OrderPayedEvent extends BaseReqDto {

    private String orderNo;

    private String payNo;

    private Date finishTime;

    private PayRecordEo payRecordEo;

    private OrderEo orderEo;

    private String result;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderPayedEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getPayNo() {
        return payNo;
    }

    public OrderPayedEvent setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    /**
     * Stores the caller's Date object, not a copy, so mutating that Date later changes this
     * event's finish time.
     */
    public OrderPayedEvent setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
        return this;
    }

    public PayRecordEo getPayRecordEo() {
        return payRecordEo;
    }

    public void setPayRecordEo(PayRecordEo payRecordEo) {
        this.payRecordEo = payRecordEo;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
