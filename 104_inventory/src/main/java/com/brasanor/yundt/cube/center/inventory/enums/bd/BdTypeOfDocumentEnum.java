/*
 * Lists document types, each pairing a stored code such as "transfer_order" with a Chinese
 * description; the enum has getters and public setters but no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

/**
 * 单据类型
 */
public enum BdTypeOfDocumentEnum {

    SAP_INVENTORY_SYNC("sap_inventory_sync", "SAP库存同步"),
    TRANSFER_ORDER("transfer_order", "调拨单"),
    DISPATCHER_ORDER("dispatcher_order", "收发差异单"),
    TRANSFER_ORDER_GENERATE("transfer_order_generate", "手工新增调拨单"),
    SALES_OUTBOUND("sales_outbound", "订单销售出库"),
    /**
     * DISPATCHER_ORDER and SEND_RECEIVE_DIFF have the same description, so desc alone cannot
     * identify a constant; match on code instead.
     */
    SEND_RECEIVE_DIFF("send_receive_diff", "收发差异单"),
    INVENTORY_ADJUST("inventory_adjust", "库存调整单"),
    EXCHANGE_ORDER("exchange_order", "换货单"),
    REFUND_ORDER("refund_order", "退货退款"),
    DISTRIBUTE_ORDER("distribute_order", "分货单"),
    SHOP_ENQUIRY("shop_enquiry", "门店要货单");
    
    private String code;
    private String desc;
    
    BdTypeOfDocumentEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    
    public String getCode() {
        return code;
    }
    
    public void setCode(final String code) {
        this.code = code;
    }
    
    public String getDesc() {
        return desc;
    }
    
    public void setDesc(final String desc) {
        this.desc = desc;
    }

}
