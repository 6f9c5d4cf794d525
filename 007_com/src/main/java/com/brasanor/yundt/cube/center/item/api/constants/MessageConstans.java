/*
 * String constants naming one message topic and two tags, each value identical to its constant
 * name.
 */
package com.brasanor.yundt.cube.center.item.api.constants;

public interface MessageConstans {

    public static final String ITEM_UPDATE_PRICE_TOPIC = "ITEM_UPDATE_PRICE_TOPIC";
    public static final String ITEM_UPDATE_PRICE_TAG = "ITEM_UPDATE_PRICE_TAG";
    public static final String ITEM_STOCK_SYNC_TAG = "ITEM_STOCK_SYNC_TAG";
}
