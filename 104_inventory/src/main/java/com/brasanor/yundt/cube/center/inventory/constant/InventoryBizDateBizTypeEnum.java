/*
 * Names the kinds of inventory documents, each with a lowercase code and a Chinese label, and maps
 * a code back to its constant.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

public enum InventoryBizDateBizTypeEnum {

    CS_IN_PLANNED_ORDER("cs_in_planned_order", "计划类正向入库单据"),

    CS_OUT_PLANNED_ORDER("cs_out_planned_order", "计划类逆向出库单据"),

    CS_BATCH_ADJUSTMENT_ORDER("cs_batch_adjustment_order", "批次调整单"),

    CS_ADJUSTMENT_ORDER("cs_adjustment_order", "调整单"),

    CS_INVENTORY_TAKE_STOCK_ORDER("cs_inventory_take_stock_order", "盘点单"),

    CS_OTHER_STORAGE_ORDER("cs_other_storage_order", "其他出入库单"),

    CS_TRANSFER_ORDER("cs_transfer_order", "调拨单"),

    cs_out_notice_order("cs_out_notice_order", "出入通知单"),

    cs_out_result_order("cs_out_result_order", "出入结果单"),

    CS_DELIVERY_NOTICE_ORDER("cs_delivery_notice_order","收发通知单"),

    /**
     * Its name differs from CS_DELIVERY_NOTICE_ORDER, so both the code and the name tell these two apart.
     */
    CS_DELIVERY_RESULT_ORDER("cs_delivery_result_order", "收发结果单");


    InventoryBizDateBizTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    final private String code;

    final private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, or null when none does. A null argument also yields null because equals(null) is
     * false. For example, "cs_transfer_order" returns CS_TRANSFER_ORDER, while "CS_TRANSFER_ORDER"
     * returns null because the match is case-sensitive.
     */
    public static InventoryBizDateBizTypeEnum getStatusByCode(String code)   {
        for (InventoryBizDateBizTypeEnum value : InventoryBizDateBizTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
