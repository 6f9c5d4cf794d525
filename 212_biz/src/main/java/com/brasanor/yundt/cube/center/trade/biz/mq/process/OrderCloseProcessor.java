/*
 * Handles order-close messages for orders whose payment window has ended. It first sets the
 * instance context from the message's instanceId or appKey. It then replays every payment
 * notification found for the order trade number, so an order that was paid but not yet marked is
 * repaired. Next it loads the order that has expired as of now and, if that order is still
 * WAIT_PAY, cancels it as a buyer cancel. Replay must come before the status check: a replay that
 * moves the order out of WAIT_PAY prevents the cancellation.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.biz.apiimpl.PayApiImpl;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc ：订单关闭通知处理器
 */
@Service
@MQDesc(tag = "order_close")
public class OrderCloseProcessor implements IMessageProcessor<OrderCloseMessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(OrderCloseProcessor.class);

    @Resource
    private IOrderService orderService;

    @Resource
    IPayService iPayService;

    @Resource
    ITradeService iTradeService;

    @Resource(name = "orderApiImpl")
    private IOrderApi orderApi;

    @Resource
    private IContext context;

    @Resource
    private IPayService payService;

    @Resource
    private PayApiImpl payApiImpl;

    @Resource
    private IContextService contextService;

    @Override
    public MessageResponse process(OrderCloseMessageVo message) {
        logger.info("订单关闭消息处理: {}", JSON.toJSONString(message));
        // instanceId takes precedence; appKey is used only when instanceId is null. appKey must be
        // numeric text, and because this runs before the try, a NumberFormatException escapes
        // process instead of becoming ERROR.
        if (message.getInstanceId() != null) {
            contextService.getAndSetInstanceInfo(message.getInstanceId().longValue());
        } else if (message.getAppKey() != null) {
            contextService.getAndSetInstanceInfo(Long.valueOf(message.getAppKey()));
        }

        try {
            if (message != null) {
                // 从支付orderTradeNum查询支付记录
                String orderTradeNum = message.getOrderTradeNum();
                // Payment records are looked up by the same trade number the close message names.
                List<PayOrderNotifyRequest> checkOrderPayResult = payService.getCheckOrderPayResult(orderTradeNum);
                //先重放支付通知,修复订单状态
                if (CollectionUtils.isNotEmpty(checkOrderPayResult)) {
                    logger.info("超时关闭修复订单状态,订单号={}", orderTradeNum);
                    for (PayOrderNotifyRequest payOrderNotifyRequest : checkOrderPayResult) {
                        // Each notification is handled in turn; an exception stops the rest, skips
                        // the cancellation and ends in ERROR.
                        payApiImpl.replyHandleNotify(payOrderNotifyRequest);
                    }
                }
                // The current time is passed so the service can decide which order counts as
                // expired at this moment.
                OrderEo orderEo = orderService.queryExpireOrder(orderTradeNum, new Date());
                // Comparing the constant first keeps a null trade status from throwing; any status
                // other than WAIT_PAY leaves the order untouched.
                if (orderEo != null && "WAIT_PAY".equals(orderEo.getOrderTradeStatus())) {
                    releaseCouponAndInventoryBeforePay(orderEo);
                }
            }
        } catch (Exception e) {
            logger.error("处理关闭订单的消息失败: {}", e.getMessage(), e);
            // 失败重试
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }

    private void releaseCouponAndInventoryBeforePay(OrderEo orderEo) {
        String orderNo = orderEo.getOrderNo();
        // The context is set again from the order itself before cancelling, because the message
        // may carry a different instance or none at all.
        contextService.getAndSetInstanceInfo(orderEo.getInstanceId());
        CancelReqDto cancelReqDto = new CancelReqDto();
        // Cancellation uses the BUYER_CANCLE type with a fixed description, going through the
        // order API bean named orderApiImpl.
        cancelReqDto.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
        cancelReqDto.setCancelDesc("订单过期自动取消");
        orderApi.cancelOrder(orderNo, cancelReqDto);
    }
}
