/*
 * Names of tables an inventory record can relate to. Each has a code equal to the table name, a
 * realTableExists flag and a desc equal to the constant name. Both static lookups scan the
 * constants for an exact code.
 */
package com.ralrorix.dg.base.center.enums;

public enum CsRelevanceTableNameEnum {
    CS_TRANSFER_ORDER("cs_transfer_order", true, "CS_TRANSFER_ORDER"),
    /**
     * The only constant whose realTableExists is false.
     */
    DEFAULT_ORDER("default_order", false, "DEFAULT_ORDER"),
    CS_ORDER_SALE("cs_order_sale", true, "CS_ORDER_SALE"),
    CS_ADJUSTMENT_INVENTORY("cs_adjustment_inventory", true, "CS_ADJUSTMENT_INVENTORY"),
    CS_OTHER_STORAGE_ORDER("cs_other_storage_order", true, "CS_OTHER_STORAGE_ORDER"),
    CS_ORDER_AFTER_SALE("cs_order_after_sale", true, "CS_ORDER_AFTER_SALE"),
    CS_ORDER_SALE_REFUND("cs_order_sale_refund", true, "CS_ORDER_SALE_REFUND"),
    CS_BATCH_ADJUSTMENT_ORDER("cs_batch_adjustment_order", true, "CS_BATCH_ADJUSTMENT_ORDER"),
    CS_ADJUSTMENT_ORDER("cs_adjustment_order", true, "CS_ADJUSTMENT_ORDER"),
    CS_IN_PLANNED_ORDER("cs_in_planned_order", true, "CS_IN_PLANNED_ORDER"),
    CS_OUT_PLANNED_ORDER("cs_out_planned_order", true, "CS_OUT_PLANNED_ORDER"),
    CS_INVENTORY_TAKE_STOCK_ORDER("cs_inventory_take_stock_order", true, "CS_INVENTORY_TAKE_STOCK_ORDER"),
    IN_DISPATCHER_ORDER("in_dispatcher_order", true, "IN_DISPATCHER_ORDER");

    private final String code;
    /**
     * Boxed Boolean, but every constant passes a literal, so it is never null.
     */
    private final Boolean realTableExists;
    private final String desc;

    CsRelevanceTableNameEnum(String code, Boolean realTableExists, String desc) {
        this.code = code;
        this.realTableExists = realTableExists;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Boolean getRealTableExists() {
        return realTableExists;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant for a code, or null for a null or unknown code.
     */
    public static CsRelevanceTableNameEnum getStatusByCode(String code) {
        for (CsRelevanceTableNameEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Same scan, but returns desc: cs_order_sale gives CS_ORDER_SALE, and an unknown code gives
     * null rather than an exception.
     */
    public static String getDescByCode(String code) {
        for (CsRelevanceTableNameEnum e : values()) {
            if (e.code.equals(code)) {
                return e.desc;
            }
        }
        return null;
    }
}
