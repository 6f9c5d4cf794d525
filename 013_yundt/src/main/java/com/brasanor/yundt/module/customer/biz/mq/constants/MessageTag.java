/*
 * Tag strings that pair with the topics in MessageTopic to route queue messages to processors.
 */
package com.brasanor.yundt.module.customer.biz.mq.constants;

public interface MessageTag {
    String COMMON_MESSAGE_TAG = "COMMON_MESSAGE_TAG";

    String CUSTOMER_INFO_IMPORT_TAG = "CUSTOMER_INFO_IMPORT_TAG";

    String SUPPLIER_INFO_IMPORT_TAG = "SUPPLIER_INFO_IMPORT_TAG";

    String CUSTOMER_CHANGE_TAG = "CUSTOMER_CHANGE_TAG";

}
