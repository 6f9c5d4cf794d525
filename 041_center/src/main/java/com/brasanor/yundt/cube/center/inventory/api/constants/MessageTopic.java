/*
 * Lists message topic names as interface fields, implicitly public, static and final, for a
 * connector conversion topic, inventory delivery, route result and command, and trade split and
 * merge.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public interface MessageTopic {
    String YUNDT_CUBE_CONNECTOR_MQ_CONVERT = "YUNDT_CUBE_CONNECTOR_MQ_CONVERT";
    //库存发货topic
    String INVENTORY_DELIVERY_TOPIC = "INVENTORY_DELIVERY_TOPIC";
    String INVENTORY_ROUTE_RESULT_TOPIC = "INVENTORY_ROUTE_RESULT_TOPIC";
    String INVENTORY_ROUTE_COMMAND_TOPIC = "INVENTORY_ROUTE_COMMAND_TOPIC";

    //订单分拆
    String TRADE_DELIVERY_SPLIT_TOPIC = "TRADE_DELIVERY_SPLIT_TOPIC";
    //订单合单
    String TRADE_DELIVERY_MERGE_TOPIC = "TRADE_DELIVERY_MERGE_TOPIC";
}
