/*
 * Collects message tag strings as interface fields, which Java makes implicitly public, static and
 * final. The tags cover order delivery, storage in and out, WMS and inventory change, safety
 * stock, delivery routing and its results, and trade split and merge messages.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public interface MessageTag {
    String ORDER_DELIVERY = "order_delivery2";
    String PRODUCER_ORDER_DELIVERY_CONFIRM_DELIVERY = "order_delivery2_confirm_delivery";
    String CUSTOMER_ORDER_DELIVERY_WAIT_DELIVERY = "order_delivery2_wait_delivery";
    String DELIVERY_STORAGE_OUT = "delivery_storage_out3";
    /**
     * These two names use camelCase unlike the rest, and their values differ only in the numeric
     * suffix, so they are two distinct tags and must be referenced by these exact names.
     */
    String cargoStorageTagName = "cargo_storage6";
    String newCargoStorageTagName = "cargo_storage7";
    String queryTraceTagName = "query_trace";
    String WMS_CHANGE_INVENTORY = "wmsChangeInventory";
    String BIZ_TO_EXTERNAL_SYSTEM = "BIZ_TO_EXTERNAL_SYSTEM";
    // 库存变动MQ
    String INVENTORY_CHANGE_IN_MESSAGE = "inventoryChangeInMessage";
    /**
     * The value differs from INVENTORY_CHANGE_IN_MESSAGE only by an appended suffix, so it is a
     * separate tag and not an alias of that one.
     */
    String INVENTORY_CHANGE_IN_MESSAGE_TEST = "inventoryChangeInMessagetest";
    // 库存安全
    String INVENTORY_SAFETY_STOCK_MESSAGE = "inventorySafetyStockMessage";

    // 库存发货tag
    String INVENTORY_DELIVERY_TAG = "INVENTORY_DELIVERY_TAG";
    String INVENTORY_ROUTE_RESULT_TAG = "INVENTORY_ROUTE_RESULT_TAG";
    String INVENTORY_ROUTE_SPLIT_RESULT_TAG = "INVENTORY_ROUTE_SPLIT_RESULT_TAG";
    String INVENTORY_DELIVERY_CHANGE_TAG = "INVENTORY_DELIVERY_CHANGE_TAG";
    String INVENTORY_ROUTE_COMMAND_TAG = "INVENTORY_ROUTE_COMMAND_TAG";
    String RETURN_STORAGE_IN = "return_storage_in";

    //订单分拆
    String TRADE_DELIVERY_SPLIT_TAG = "TRADE_DELIVERY_SPLIT_TAG";
    //订单合单
    String TRADE_DELIVERY_MERGE_TAG = "TRADE_DELIVERY_MERGE_TAG";
}
