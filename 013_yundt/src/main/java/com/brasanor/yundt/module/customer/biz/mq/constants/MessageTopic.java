/*
 * Topic names for queue subscriptions; the import and change topics are placeholders that resolve
 * to a configured property or fall back to the literal name.
 */
package com.brasanor.yundt.module.customer.biz.mq.constants;

public interface MessageTopic {

    String COMMON_MESSAGE_TOPIC = "COMMON_MESSAGE_TOPIC";

    /**
     * 客户信息导入
     */
    String CUSTOMER_INFO_IMPORT_TOPIC = "${icomb.common.topic.customer.import:CUSTOMER_INFO_IMPORT_TOPIC}";

    /**
     * 供应商信息导入
     */
    String SUPPLIER_INFO_IMPORT_TOPIC = "${icomb.common.topic.supplier.import:SUPPLIER_INFO_IMPORT_TOPIC}";

    /**
     * 客户档案变更MQ消息 topic
     */
    String CUSTOMER_CHANGE_TOPIC = "${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}";

}
