/*
 * Holds settlement constants: the delivery warehouse channel code "502" and the topic and tag
 * names used when sending performance messages.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface SettlementConstant {


    /**
     * 配送仓库渠道code 502
     */
    public static final String DELIVER_WAREHOUSE_TYPE = "502";

    /**
     * 业绩消息发送topic
     */
    public static final String PERFORMANCE_TOPIC = "PERFORMANCE_TOPIC";

    /**
     * 业绩消息发送tag
     */
    public static final String PERFORMANCE_TAG = "PERFORMANCE_TAG";
}
