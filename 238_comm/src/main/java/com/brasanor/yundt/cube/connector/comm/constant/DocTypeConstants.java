/*
 * Document type keys as camel-case strings; interface fields are implicitly public static final.
 */
package com.brasanor.yundt.cube.connector.comm.constant;

/**
 * WMS_CHANGE_INVENTORY here holds wmsChangeInventory, while Constants has a field of the same name
 * holding wms.changeInventory.
 */
public interface DocTypeConstants {

    /**
     * 普通订单
     */
    String ORDER = "order";
    /**
     * 普通发货单
     */
    String DELIVERY = "delivery";

    /**
     * 退货单
     */
    String RETURNORDER = "returnOrder";
    /**
     * WMS 回传发货单
     */
    String WMS_DELIVERY_PASS_BACK = "wmsDeliveryPassBack";

    /**
     * WMS 库存变更
     */
    String WMS_CHANGE_INVENTORY = "wmsChangeInventory";

    /**
     * DRP销售订单
     */
    String DRP_SALE_ORDER = "drpSaleOrder";

    /**
     * DRP销售退货单
     */
    String DRP_AFTER_SALE_ORDER = "drpAfterSaleOrder";
}
