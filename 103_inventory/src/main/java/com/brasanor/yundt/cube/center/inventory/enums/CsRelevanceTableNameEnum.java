/*
 * Names the database tables that inventory records can be linked to, pairing each table name code
 * with a description and a flag for whether the inventory center holds a real table for it. Two
 * static lookups scan the constants by exact code, one returning the description and one the
 * constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 库存关联单据表名
 */
public enum CsRelevanceTableNameEnum {

    /**
     * 库存中心--计划类正向入库单据
     */
    CS_IN_PLANNED_ORDER("cs_in_planned_order", "计划类正向入库单据", true),
    CS_OUT_PLANNED_ORDER("cs_out_planned_order", "计划类逆向出库单据", true),
    CS_BATCH_ADJUSTMENT_ORDER("cs_batch_adjustment_order", "批次调整单", true),
    CS_INVENTORY_TAKE_STOCK_ORDER("cs_inventory_take_stock_order", "盘点单", true),
    CS_OTHER_STORAGE_ORDER("cs_other_storage_order", "其他出入库单", true),
    CS_TRANSFER_ORDER("cs_transfer_order", "调拨单", true),

    CS_ORDER_SALE_REFUND("cs_order_sale_refund", "销售退", false),

    CS_ORDER_SALE("cs_order_sale", "销售单", false);

    private String code;
    private String desc;
    /**
     * True for the six cs_ planned, batch adjustment, stock-take, other-storage and transfer
     * tables; false for the two sale tables.
     */
    @ApiModelProperty(name = "realTableExists", value = "库存中心是否存在真实表(true：存在，false：不存在)")
    private Boolean realTableExists;

    CsRelevanceTableNameEnum(String code, String desc, Boolean realTableExists){
        this.code = code;
        this.desc = desc;
        this.realTableExists = realTableExists;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getRealTableExists() {
        return realTableExists;
    }

    /**
     * 根据code 获取描述
     * @param code
     * @return
     */
    public static String getDescByCode(String code){
        // A null code never matches, because equals is called on each constant's non-null code, so
        // null or unknown input falls through to null.
        for (CsRelevanceTableNameEnum value : CsRelevanceTableNameEnum.values()) {
            if(value.code.equals(code)){
                return value.desc;
            }
        }
        return null;
    }

    /**
     * 根据code 获取对象
     * @param code
     * @return
     */
    public static CsRelevanceTableNameEnum getStatusByCode(String code){
        // Same exact-match scan as getDescByCode, e.g. "cs_transfer_order" gives
        // CS_TRANSFER_ORDER.
        for (CsRelevanceTableNameEnum value : CsRelevanceTableNameEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
