/*
 * String values for order trade status: awaiting audit, awaiting delivery and complete.
 */
package com.brasanor.yundt.cube.center.payment.mq;

public interface MessageConstants {

    public static final String ORDER_TRADE_STATUS_WAIT_AUDIT = "WAIT_AUDIT";
    public static final String ORDER_TRADE_STATUS_WAIT_DELIVERY = "WAIT_DELIVERY";
    public static final String ORDER_TRADE_STATUS_COMPLETE = "COMPLETE";
}
