/*
 * Holds a payment status, the payment record and a result code, all given to the constructor; with
 * no setters they cannot be changed through this class afterwards, and nulls are accepted as
 * passed.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;

/**
 * 支付回调处理的结果:支付状态、支付记录及流转结果码
 */
public class PayNotifyResultInput {

    private PayStatusEnum payStatus;

    private PayRecordEo payRecordEo;

    private String result;

    public PayNotifyResultInput(PayStatusEnum payStatus, PayRecordEo payRecordEo, String result) {
        this.payStatus = payStatus;
        this.payRecordEo = payRecordEo;
        this.result = result;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public PayRecordEo getPayRecordEo() {
        return payRecordEo;
    }

    public String getResult() {
        return result;
    }
}
