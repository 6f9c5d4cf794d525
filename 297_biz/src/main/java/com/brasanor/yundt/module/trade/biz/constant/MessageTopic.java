/*
 * Holds message-queue topic and tag names; ORDER_REBATE_TOPIC is written as a ${key:default}
 * placeholder, so whatever resolves it uses the configured property or, if unset, the literal
 * default.
 */
package com.brasanor.yundt.module.trade.biz.constant;

/**
 * 队列 topic
 */
public interface MessageTopic {
    /**
     * 秒杀订单
     */
    String SECKILL_ORDER_TOPIC = "SECKILL_ORDER_TOPIC";
    /**
     * 订单返利
     */
    String ORDER_REBATE_TOPIC = "${icomb.common.topic.order.rebate:ORDER_REBATE_TOPIC}";



    /**
     * MQ赠送
     */
    String MQ_TAG_GIFT_STOCK = "MARKETING-GIFT-STOCK";
    /**
     * Unlike the rebate topic, this name is a fixed literal with no placeholder to override it.
     */
    String MQ_TOPIC_ITEM_RULE = "YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC";
    /**
     * 支付成功
     */
    String PAY_SUCCESS_TOPIC = "YUNDT_CUBE_CENTER_TRADE_PAY_SUCCESS_TOPIC";
    /**
     * 创建成功
     */
    String CREATE_SUCCESS_TOPIC = "YUNDT_CUBE_CENTER_TRADE_CREATE_SUCCESS_TOPIC";


}
