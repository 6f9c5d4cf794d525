/*
 * Holds the tag strings that producers send with and that processors declare in MQDesc;
 * CUSTOMER_CHANGE_TAG is a Spring placeholder rather than a literal tag.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants;

/**
 * <p>
 * Description: 消息tag 根据自己的需求直接消息标签
 * <p>
 */
public interface MessageTag {

    /**
     * Shared by TemplateMessageProducer and TemplateMessageProcess.
     */
    String COMMON_MESSAGE_TAG = "COMMON_MESSAGE";

    /**
     * 客户修改 标签
     */
    String CUSTOMER_UPDATE = "CUSTOMER_UPDATE";

    /**
     * 客户信息修改
     */
    String CUSTOMER_ACCOUNT_UPDATE = "CUSTOMER_ACCOUNT_UPDATE";

    /**
     * 客户信息修改MQ
     */
    String CUSTOMER_UPDATE_PUBLISH = "CUSTOMER_UPDATE_PUBLISH";

    /**
     * 客户信息修改-标签
     */
    String CUSTOMER_CHANGE_TAG = "${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}";

}
