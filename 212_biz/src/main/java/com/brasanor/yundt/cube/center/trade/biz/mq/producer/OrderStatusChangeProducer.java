/*
 * Publishes order-status-change messages with tag "order_status_change". Each of the two public
 * overloads validates its inputs and loads the order, by trade number or by primary key. It then
 * copies the order's identifiers and the new status into a status-change message and calls the
 * private overload. That overload wraps the message as a JSON string inside a generic MessageVo
 * before publishing. Blank input or a missing order raises BizException, and nothing is published.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderStatusChangeMessageVo;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@Deprecated
public class OrderStatusChangeProducer {

    private static final Logger logger = LoggerFactory.getLogger(OrderStatusChangeProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private OrderDas orderDas;

    @Resource
    private Environment environment;

    public void sendOrderStatusMqMessage(String tradeNo, String orderStatus) {
        // Null or empty strings are rejected; a whitespace-only value is not empty and passes.
        if (StringUtils.isEmpty(orderStatus) || StringUtils.isEmpty(tradeNo)) {
            throw new BizException("参数不能为空！orderStatus=" + orderStatus + ", tradeNo=" + tradeNo);
        }

        OrderStatusChangeMessageVo messageVo = new OrderStatusChangeMessageVo();
        messageVo.setTradeNo(tradeNo);
        messageVo.setOrderStatus(orderStatus);

        OrderEo orderEo = new OrderEo();
        orderEo.setTradeNo(tradeNo);

        // This is a query by example: only tradeNo is set on the probe entity, so the lookup
        // matches on trade number, and the returned record replaces the probe.
        orderEo = orderDas.selectOne(orderEo);

        if (null == orderEo) {
            // Here the error code and text go through placeholder resolution, unlike the
            // primary-key overload, which passes them as they are.
            throw new BizException(environment.resolvePlaceholders(TradeExceptionCode.ORDER_NO_EXIT.getCode()), environment.resolvePlaceholders(TradeExceptionCode.ORDER_NO_EXIT.getMsg()));
        }
        messageVo.setOrderNo(orderEo.getOrderNo());
        messageVo.setInstanceId(orderEo.getInstanceId());
        messageVo.setTenantId(orderEo.getTenantId());

        sendOrderStatusMqMessage(messageVo);
    }

    public void sendOrderStatusMqMessage(Long orderId, String orderStatus) {
        // An id of 0 is rejected the same way as a null id.
        if (StringUtils.isEmpty(orderStatus) || null == orderId || orderId == 0) {
            throw new BizException("参数不能为空！orderStatus=" + orderStatus + ", orderId=" + orderId);
        }

        OrderStatusChangeMessageVo messageVo = new OrderStatusChangeMessageVo();
        messageVo.setOrderStatus(orderStatus);

        OrderEo orderEo = orderDas.selectByPrimaryKey(orderId);

        if (null == orderEo) {
            throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
        }
        // The trade number is taken from the stored order, since this overload receives only the
        // id.
        messageVo.setTradeNo(orderEo.getTradeNo());
        messageVo.setOrderNo(orderEo.getOrderNo());
        messageVo.setInstanceId(orderEo.getInstanceId());
        messageVo.setTenantId(orderEo.getTenantId());

        sendOrderStatusMqMessage(messageVo);
    }

    private void sendOrderStatusMqMessage(OrderStatusChangeMessageVo orderStatusChangeMessageVo) {
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(orderStatusChangeMessageVo));
        logger.info("mq发送订单状态变更消息,内容:{}", JSON.toJSONString(messageVo));
        this.commonsMqService.publishMessage("order_status_change", messageVo);
    }

}
