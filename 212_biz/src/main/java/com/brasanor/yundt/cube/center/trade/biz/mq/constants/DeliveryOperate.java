/*
 * Holds string codes for delivery operations, such as confirming receipt.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.constants;

/**
 * 操作
 */
public interface DeliveryOperate {

    /**
     * 操作状态：确认收货
     */
    String TO_RECEIVING = "TO_RECEIVING";
    String INIT = "INIT";
}
