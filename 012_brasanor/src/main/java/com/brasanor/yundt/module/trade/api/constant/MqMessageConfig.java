/*
 * Holds the message-queue name for refund order review results.
 */
package com.brasanor.yundt.module.trade.api.constant;

public class MqMessageConfig {
    public static final String REFUND_ORDER_REVIEW_RESULT = "REFUND_ORDER_REVIEW_RESULT";
}
