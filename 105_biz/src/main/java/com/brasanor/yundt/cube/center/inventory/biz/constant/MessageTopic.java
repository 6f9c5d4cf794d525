/*
 * Holds the topic name for trade-center SKU order creation messages.
 */
package com.brasanor.yundt.cube.center.inventory.biz.constant;

public interface MessageTopic {
    // 交易中心SKU下单
    String CREATE_SUCCESS_TOPIC = "YUNDT_CUBE_CENTER_TRADE_CREATE_SUCCESS_TOPIC";
}
