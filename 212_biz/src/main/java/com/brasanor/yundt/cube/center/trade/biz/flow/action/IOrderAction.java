/*
 * Declares the order flow operations: creating an order, joining and hearing back from group
 * activities, payment and its completion notices, delivery, receipt and cancellation.
 * DeliveryRecordAction holds a reference of this type.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReceiptReq;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ActivityNotifyResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.PayNotifyResultOutput;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.PayNotifyResultOutput2;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ActivityGroupOperateOrderMessageVo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;

@Deprecated
public interface IOrderAction {
    String createOrder(OrderReqDto orderReq);

    /**
     * Takes an order entity rather than a request DTO.
     */
    void joinActivityAction(OrderEo orderEo);


    ActivityNotifyResult groupActivityResultNotify(ActivityGroupOperateOrderMessageVo activityGroupOperateOrderMessageVo);

    OrderPayResult payOrder(OrderPayedEvent orderPayedEvent);

    /**
     * The delivery nodes in DeliveryRecordAction name OrderAction#deliverOrder as the call for
     * their completed results.
     */
    DeliveryOrderRespDto deliverOrder(OrderDeliveryExtReqDto deliveryReqDto);


    String receiptOrder(OrderReceiptReq orderReceiptEvent);


    OrderEo cancelOrder(CancelReqDto input);

    /**
     * The two payment-completion entry points differ only in the notice type they accept.
     */
    void finishPay(PayNotifyResultOutput orderPayedEvent);


    void finishPay2(PayNotifyResultOutput2 payNotifyResult2);

}
