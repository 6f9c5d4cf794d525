/*
 * Holds string constants for one message topic and two tags. As interface fields they are
 * implicitly public static final.
 */
package com.ralrorix.dg.base.center.trade.constants;

public interface CdpMqConstant {

    // 积分单topic
    String POINTS_SINGLE_TOPIC = "POINTS_SINGLE_TOPIC";
    // 积分发放的tag
    String ORDER_POINT_TAG = "ORDER_POINT_TAG";
    // 积分退回的tag
    String ORDER_RETURN_TAG = "ORDER_RETURN_TAG";


}
