/*
 * Publishes trade messages through the common MQ service: seckill order messages, marketing
 * activity item stock changes, and order placement and return events used for rebate calculation.
 * Order and return payloads are stamped with the tenant and instance ids from the current context,
 * then serialized to JSON. The rebate topic is resolved from an environment placeholder with a
 * default each time a message is sent, and tags tell the message kinds apart on that shared topic.
 */
package com.brasanor.yundt.module.trade.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.marketing.biz.activity.mq.vo.ItemStockMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.vo.SeckillOrderMessageVo;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class MqProducer {

    private static final Logger logger = LoggerFactory.getLogger(MqProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IOrderService orderService;

    @Resource
    private Environment environment;

    @Resource
    private IContext iContext;

    /**
     * Topic for item stock messages; when the property is absent it falls back to the marketing
     * item rule topic.
     */
    @Value("${imk.common.topic.activity.item:YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC}")
    private String itemTopic;

    public void sendSeckillOrderMessage(SeckillOrderMessageVo seckillOrderMessageVo) {
        MessageVo messageVo = new MessageVo();
        // The send time is written onto the caller's object before serialization, so the argument
        // is modified.
        seckillOrderMessageVo.setMessageSendTime(new Date());
        messageVo.setData(JSON.toJSONString(seckillOrderMessageVo));
        // The guard skips the second JSON serialization when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("秒杀下单消息,内容:{}", JSON.toJSONString(messageVo));
        }
        // Topic and tag are fixed literals here, while the other methods read their topics from
        // configuration.
        commonsMqService.sendSingleMessage("SECKILL_ORDER_TOPIC","seckill_submit_order",messageVo);
    }

    public void sendItemStockMessage(long acId,long id, int num, ActivityItemTypeEnum type,String msg){
        // The constructor takes acId, id, type, num, which differs from this method's parameter
        // order.
        ItemStockMsg itemStockMsg = new ItemStockMsg(acId, id, type, num);
        MessageResponse messageResponse = commonsMqService.sendSingleMessage(itemTopic, "MARKETING-GIFT-STOCK", itemStockMsg);
        // The log records the reason text, the broker response data and the message serial, so a
        // stock change can be traced back to its message.
        logger.info("活动：{}, 商品：{}, 类型：{}, 基于：{}原因。进行库存新增:{}个.对应msg消息：{},自定义消息ID：{}"
                , acId, id, type, msg, num, messageResponse.getData(),itemStockMsg.getSerial());
    }

    /**
     * 发送下单消息
     */
    public void sendPlaceOrderMessage(String orderNo, Date auditPassTime) {
        // The full management view of the order is fetched and becomes the message payload.
        OrderRespDto orderDto = orderService.getMgmtOrderDetail(orderNo);
        // Tenant and instance ids come from the current context, so this must run where that
        // context is populated.
        orderDto.setTenantId(iContext.tenantId());
        orderDto.setInstanceId(iContext.instanceId());

        String jsonMsg = JSON.toJSONString(orderDto);
        logger.info("orderNo={},orderTradeStatus={}", orderDto.getOrderNo(), orderDto.getOrderTradeStatus());
        //发送返利组件下单消息
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${icomb.common.topic.order.rebate:ORDER_REBATE_TOPIC}"), "btrade_order_rebate", jsonMsg);
    }

    /**
     * 发送退单消息
     */
    public void sendReturnOrderMessage(ReFundOrderReceiveSaveToBReqDto reqDto) {
        logger.info("订单orderNo={},退款单returnNo={}，重新计算返利差额", reqDto.getOrderNo(), reqDto.getReturnNo());
        // The caller's DTO is modified with the context ids before it is serialized.
        reqDto.setTenantId(iContext.tenantId());
        reqDto.setInstanceId(iContext.instanceId());

        String jsonMsg = JSON.toJSONString(reqDto);
        //重新计算返利差额
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${icomb.common.topic.order.rebate:ORDER_REBATE_TOPIC}"), "btrade_order_return_rebate", jsonMsg);
    }
}
