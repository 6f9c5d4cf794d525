/*
 * Names the business callback strategies and, for each one, the logical table names it covers, so
 * a caller can find the strategy either by its code or by a table name. The table lists are taken
 * from CsRelevanceTableNameEnum codes when the constants are built. ORDER_AFTER_SALE takes its
 * code from a same-named enum in another package.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum CsBusinessCallBackStrategyEnum {

    /**
     * 采购、委外、生产单
     */
    PLANNED_ORDER("planned_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode(), CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode()), "采购、委外、生产单据"),
    /**
     * 其他出入库单据
     */
    OTHER_IN_OUT("other_in_out", Lists.newArrayList(CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER.getCode()), "其他出入库单据"),

    /**
     * 调拨
     */
    TRANSFER_ORDER("transfer_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode()), "调拨单"),

    /**
     * 销售退单
     */
    ORDER_SALE_REFUND("order_sale_refund", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode()), "销售退单"),

    /**
     * 批次调整单据
     */
    BATCH_ADJUSTMENT_ORDER("batch_adjustment_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode()), "批次调整单据"),

    /**
     * 销售单
     */
     CS_ORDER_SALE("order_sale", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode()), "销售单相关"),

    /**
     * 售后单
     */
    ORDER_AFTER_SALE("order_after_sale", Lists.newArrayList(com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE.getCode()), "售后单"),
;

    /**
     * 策略编码
     */
    private String code;

    /**
     * 逻辑表名
     */
    private List<String> tableNameList;

    /**
     * 描述
     */
    private String desc;

    /**
     * Keeps the list it is given; each constant gets its own list from Lists.newArrayList, which
     * is a mutable ArrayList.
     */
    CsBusinessCallBackStrategyEnum(String code, List<String> tableNameList, String desc) {
        this.code = code;
        this.tableNameList = tableNameList;
        this.desc = desc;
    }

    public List<String> getTableNameList() {
        return tableNameList;
    }

    public void setTableName(List<String> tableNameList) {
        this.tableNameList = tableNameList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Blank input (null, empty or whitespace only) returns null before the stream runs. Otherwise
     * the match is exact and case-sensitive, and since the seven codes are distinct, at most one
     * constant fits; for example, "transfer_order" gives TRANSFER_ORDER.
     */
    public static CsBusinessCallBackStrategyEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(CsBusinessCallBackStrategyEnum.values()).stream().filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
    }

    /**
     * Checks each constant's table list with contains; if a name sat in two lists, findAny could
     * return either of them, and no match returns null.
     */
    public static CsBusinessCallBackStrategyEnum getByTableName(String tableName) {
        if (StringUtils.isBlank(tableName)) {
            return null;
        }
        return Arrays.asList(CsBusinessCallBackStrategyEnum.values()).stream().filter(eo -> eo.tableNameList.contains(tableName)).findAny().orElse(null);
    }
}
