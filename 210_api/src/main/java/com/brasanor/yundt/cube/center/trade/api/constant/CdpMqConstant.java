/*
 * Holds the topic name for the points system and the two tags that separate order points from
 * points rolled back on returns.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public interface CdpMqConstant {
    /**
     * 积分系统Topic
     */
    String POINTS_SINGLE_TOPIC = "POINTS_SINGLE_TOPIC";
    /**
     * 订单积分tag
     */
    String ORDER_POINT_TAG = "ORDER_POINT_TAG";
    /**
     * 退货积分回退tag
     */
    String ORDER_RETURN_TAG = "ORDER_RETURN_TAG";
}
