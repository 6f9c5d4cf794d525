/*
 * Topic and tag placeholders for the advance-quota consumer, each in ${name:fallback} form.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.mq;

public class MessageTagConstants {
    /**
     * 联控预支额度Topic
     */
    public static final String TCBJ_GIFT_BALANCE_ADVANCE = "${GIFT_BALANCE_ADVANCE_TOPIC:GIFT_BALANCE_TOPIC}";

    /**
     * 联控预支额度消费tag
     */
    public static final String TCBJ_TAG = "${GIFT_BALANCE_ADVANCE_TAG:GIFT_BALANCE_TAG}";
}
