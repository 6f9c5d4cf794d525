/*
 * Holds topic names and two tags as constants. Most topic values use Spring's ${key:default}
 * placeholder form, so they are configurable only where a property resolver processes them, such
 * as annotation attributes. With the key unset, each resolves to its default, which here equals
 * the key text. NC_TOPIC, POS_TOPIC and the two tags are plain literals that configuration cannot
 * change.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public class MessageTopic {

    public static final String YUNDT_CUBE_CONNECTOR_MQ_CONVERT = "${YUNDT_CUBE_CONNECTOR_MQ_CONVERT:YUNDT_CUBE_CONNECTOR_MQ_CONVERT}";
    public static final String SECKILL_ORDER_TOPIC = "${SECKILL_ORDER_TOPIC:SECKILL_ORDER_TOPIC}";
    public static final String ORDER_PAY_SUCCESS_TOPIC = "${ORDER_PAY_SUCCESS_TOPIC:ORDER_PAY_SUCCESS_TOPIC}";
    public static final String GENERATE_DELIVERY_TOPIC = "${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}";
    public static final String CONFIRM_RECEIPT_DELIVERY_TOPIC = "${CONFIRM_RECEIPT_DELIVERY_TOPIC:CONFIRM_RECEIPT_DELIVERY_TOPIC}";
    public static final String INVENTORY_DELIVERY_TOPIC = "${INVENTORY_DELIVERY_TOPIC:INVENTORY_DELIVERY_TOPIC}";
    public static final String DELIVERY_ORDER_DELIVERY_TOPIC = "${DELIVERY_ORDER_DELIVERY_TOPIC:DELIVERY_ORDER_DELIVERY_TOPIC}";
    public static final String NC_TOPIC = "NC_TOPIC";// nc
    public static final String POS_TOPIC = "POS_TOPIC";// pos
    public static final String CONFIRM_ORDER_DELIVERY_TOPIC = "${CONFIRM_ORDER_DELIVERY_TOPIC:CONFIRM_ORDER_DELIVERY_TOPIC}";
    /**
     * The property key here is IMK_TRADE_SYNC, not the constant's own name.
     */
    public static final String IMK_TRADE_SYNC_TOPIC = "${IMK_TRADE_SYNC:IMK_TRADE_SYNC}";
    public static final String IMK_TRADE_SYNC_TAG = "IMK_TRADE_SYNC_TAG";
    public static final String IMK_TRADE_UNIFIED_SYNC_TOPIC = "${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}";
    public static final String IMK_TRADE_UNIFIED_SYNC_TAG = "IMK_TRADE_UNIFIED_SYNC_TAG";

}
