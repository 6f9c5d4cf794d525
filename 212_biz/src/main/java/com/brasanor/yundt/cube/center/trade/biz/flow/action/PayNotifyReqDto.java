/*
 * Request type that holds a payment-module PayOrderNotifyRequest and inherits the common
 * BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

@Deprecated
public class PayNotifyReqDto extends BaseReqDto {

    /**
     * Notification from the payment module, exposed through a plain getter and setter.
     */
    private PayOrderNotifyRequest payOrderNotifyRequest;


    public PayOrderNotifyRequest getPayOrderNotifyRequest() {
        return payOrderNotifyRequest;
    }

    public void setPayOrderNotifyRequest(PayOrderNotifyRequest payOrderNotifyRequest) {
        this.payOrderNotifyRequest = payOrderNotifyRequest;
    }
}
