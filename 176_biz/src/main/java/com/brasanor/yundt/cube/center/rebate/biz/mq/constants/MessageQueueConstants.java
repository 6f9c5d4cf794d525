/*
 * Declares the topics and tags that the rebate message consumers subscribe to. The two order
 * rebate tags are fixed strings. The rest are Spring placeholders resolved from configuration,
 * with the text after the colon as the default. The customer change tag and the customer change
 * topic resolve the same configuration key.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.constants;

public interface MessageQueueConstants {
    /**
     * 审单返利计算消息标签
     */
    String ORDER_REBATE_TAG = "btrade_order_rebate";
    /**
     * 退款退货消息标签
     */
    String ORDER_RETURN_REBATE_TAG = "btrade_order_return_rebate";

    /**
     * 客户变更消息标签
     */
    String CUSTOMER_CHANGE_TAG = "${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}";
    /**
     * 订单延迟消息标签
     */
    String ORDER_DELAY_TAG = "${icomb.common.topic.order.tag:ORDER_DELAY_TAG}";

    /**
     * 返利订单计算主题
     */
    String ORDER_REBATE_TOPIC = "${icomb.common.topic.order.rebate:ORDER_REBATE_TOPIC}";
    /**
     * 客户变更消息主题
     */
    String CUSTOMER_CHANGE_TOPIC = "${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}";
    /**
     * 订单延迟消息主题
     */
    String ORDER_DELAY_TOPIC = "${icomb.common.topic.order.delay:ORDER_DELAY_TOPIC}";
}
