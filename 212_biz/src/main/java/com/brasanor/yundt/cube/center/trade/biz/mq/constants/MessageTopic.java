package com.brasanor.yundt.cube.center.trade.biz.mq.constants;

/**
 * topic
 */
public class MessageTopic {

    /**
     * 连接器主题
     */
    public static final String YUNDT_CUBE_CONNECTOR_MQ_CONVERT = "${YUNDT_CUBE_CONNECTOR_MQ_CONVERT:" +
            "YUNDT_CUBE_CONNECTOR_MQ_CONVERT}";

    /**
     * 秒杀订单topic
     */
    public static final String SECKILL_ORDER_TOPIC = "${SECKILL_ORDER_TOPIC:SECKILL_ORDER_TOPIC}";

    /**
     * 普通订单支付成功
     */
    public static final String ORDER_PAY_SUCCESS_TOPIC = "${ORDER_PAY_SUCCESS_TOPIC:ORDER_PAY_SUCCESS_TOPIC}";

    /**
     * 发货单生成主题
     */
    public static final String GENERATE_DELIVERY_TOPIC = "${GENERATE_DELIVERY_TOPIC:" +
            "GENERATE_DELIVERY_TOPIC}";
    /**
     * 更新发货单主题
     */
    public static final String CONFIRM_RECEIPT_DELIVERY_TOPIC = "${CONFIRM_RECEIPT_DELIVERY_TOPIC:" +
            "CONFIRM_RECEIPT_DELIVERY_TOPIC}";

    /**
     * 库存发货单主题
     */
    public static final String INVENTORY_DELIVERY_TOPIC="${INVENTORY_DELIVERY_TOPIC:INVENTORY_DELIVERY_TOPIC}";

    /**
     * 发货单主题
     */
    public static final String DELIVERY_ORDER_DELIVERY_TOPIC = "${DELIVERY_ORDER_DELIVERY_TOPIC:" +
            "DELIVERY_ORDER_DELIVERY_TOPIC}";

    /**
     * NC同步sku修改
     */
    public static final String NC_TOPIC  = "NC_TOPIC";

    /**
     * POS同步sku修改
     */
    public static final String POS_TOPIC = "POS_TOPIC";

    /**
     * 订单支付消息
     */
    public static final String PAY_SUCCESS_TOPIC = "YUNDT_CUBE_CENTER_TRADE_PAY_SUCCESS_TOPIC";

    /**
     * 确认订单topic
     */
    public static final String CONFIRM_ORDER_DELIVERY_TOPIC = "${CONFIRM_ORDER_DELIVERY_TOPIC:" +
            "CONFIRM_ORDER_DELIVERY_TOPIC}";

    /**
     * IMK订单同步topic
     */
    public static final String IMK_TRADE_SYNC_TOPIC = "${IMK_TRADE_SYNC:" +
            "IMK_TRADE_SYNC}";

    /**
     * IMK订单同步tag
     */
    public static final String IMK_TRADE_SYNC_TAG = "IMK_TRADE_SYNC_TAG";

    /**
     * IMK订单统一同步topic
     */
    public static final String IMK_TRADE_UNIFIED_SYNC_TOPIC = "${IMK_TRADE_UNIFIED_SYNC_TOPIC:" +
            "IMK_TRADE_UNIFIED_SYNC_TOPIC}";

    /**
     * IMK订单统一同步tag
     */
    public static final String IMK_TRADE_UNIFIED_SYNC_TAG = "IMK_TRADE_UNIFIED_SYNC_TAG";


    /**
     * 会员分销关系注册保护tag
     */
    public static final String MEMBER_RELATION_DISTRIBUTION_REGISTER_PROTECT_TAG = "MEMBER_RELATION_DISTRIBUTION_REGISTER_PROTECT_TAG";

}
