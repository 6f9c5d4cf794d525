/*
 * Resolves a strategy code, or the name of the table a business document is stored in, to the
 * strategy used when that document is called back. Each constant holds a code and a list of table
 * names, most of them taken from CsRelevanceTableNameEnum. Both lookups fall back to DEFAULT_ORDER
 * when the input is blank or nothing matches, so neither returns null.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 对应业务单据回调的策略
 */
public enum CsBusinessCallBackStrategyEnum {
    /*** 默认*/
    DEFAULT_ORDER("default_order", Lists.newArrayList(CsRelevanceTableNameEnum.DEFAULT_ORDER.getCode()), "默认"),
    /*** 采购、委外、生产单据*/
    PLANNED_ORDER("planned_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode(), CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER.getCode()), "采购、委外、生产单据"),
    /*** 其他出入库单据*/
    OTHER_IN_OUT("other_in_out", Lists.newArrayList(CsRelevanceTableNameEnum.CS_OTHER_STORAGE_ORDER.getCode()), "其他出入库单据"),
    /*** 调拨单*/
    TRANSFER_ORDER("transfer_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode()), "调拨单"),

    /*** 调拨单*/
    BD_TRANSFER_ORDER("bd_transfer_order", Lists.newArrayList("bd_cs_transfer_order"), "调拨单"),

    /*** 销售退单*/
    ORDER_SALE_REFUND("order_sale_refund", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode()), "销售退单"),
    /*** 批次调整单据*/
    BATCH_ADJUSTMENT_ORDER("batch_adjustment_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode()), "批次调整单据"),

    CS_ORDER_SALE("order_sale", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode()), "销售单相关"),
    /*** 库存调整回调*/
    CS_ADJUSTMENT_ORDER("batch_adjustment_order", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ADJUSTMENT_ORDER.getCode()), "调整单"),
    /*** 售后*/
    ORDER_AFTER_SALE("order_after_sale", Lists.newArrayList(CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE.getCode()), "售后退货退款单"),

    ;

    private String code;
    /**
     * Each list is built once when the enum loads and is shared by all callers; getByTableName
     * tests membership with contains, so an entry must equal the table name exactly.
     */
    private List<String> tableNameList;
    private String desc;

    CsBusinessCallBackStrategyEnum(String code, List<String> tableNameList, String desc) {
        this.code = code;
        this.tableNameList = tableNameList;
        this.desc = desc;
    }


    public List<String> getTableNameList() {
        return tableNameList;
    }

    /**
     * Replaces the whole list for this constant, which changes the tables getByTableName routes to
     * it from then on.
     */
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
     * CS_ADJUSTMENT_ORDER and BATCH_ADJUSTMENT_ORDER share the code batch_adjustment_order, and
     * findAny does not promise which match it returns, so that code may resolve to either
     * constant.
     */
    public static CsBusinessCallBackStrategyEnum getByCode(String code) {
        // Blank input returns DEFAULT_ORDER early, which also keeps the code.equals call below
        // from running on null.
        if (StringUtils.isBlank(code)) {
            return DEFAULT_ORDER;
        }
        return Arrays.asList(CsBusinessCallBackStrategyEnum.values()).stream()
                .filter(eo -> code.equals(eo.getCode()))
                .findAny()
                .orElse(DEFAULT_ORDER);
    }

    public static CsBusinessCallBackStrategyEnum getByTableName(String tableName) {
        if (StringUtils.isBlank(tableName)) {
            return DEFAULT_ORDER;
        }
        // A table name in no constant's list resolves to DEFAULT_ORDER too; the code of
        // CsRelevanceTableNameEnum.CS_OUT_PLANNED_ORDER, for example, resolves to PLANNED_ORDER,
        // whose list holds both planned-order tables.
        return Arrays.asList(CsBusinessCallBackStrategyEnum.values()).stream()
                .filter(eo -> eo.getTableNameList().contains(tableName))
                .findAny()
                .orElse(DEFAULT_ORDER);
    }
}
