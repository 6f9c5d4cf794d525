/*
 * Maps each cancellable planned-order kind to the EAS bill type used when its cancellation is sent
 * to EAS, and gives each a readable label. Lookups in both directions scan values() in declaration
 * order, so codes on each side should stay unique or the earlier constant wins.
 */
package com.brasanor.yundt.cube.center.inventory.biz.config;

import com.brasanor.tcbj.center.openapi.common.eas.constant.EASBillTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;

/**
 * @desc: 对应关系枚举
 */
public enum EasCancelTypeRelationEnum {

    PURCHASE(EASBillTypeEnum.IMPORT_UN_001_TYPE_220.code, CsPlannedOrderBusinessTypeEnum.PURCHASE.getCode(), "ToEas采购单据取消"),
    OUTSOURCE(EASBillTypeEnum.IMPORT_UN_001_TYPE_901.code, CsPlannedOrderBusinessTypeEnum.OUTSOURCE.getCode(), "ToEas委外订单取消"),
    /**
     * Unlike the two constants above, this one takes its planned-order code from
     * CsPlannedOrderTypeEnum instead of CsPlannedOrderBusinessTypeEnum.
     */
    PRODUCTION(EASBillTypeEnum.IMPORT_UN_001_TYPE_670.code, CsPlannedOrderTypeEnum.PRODUCTION.getCode(), "ToEas生产订单取消"),
    ;


    private final String easBillType;

    private final String csPlannedOrderType;

    private final String name;

    EasCancelTypeRelationEnum(String easBillType, String csPlannedOrderType, String name) {
        this.easBillType = easBillType;
        this.csPlannedOrderType = csPlannedOrderType;
        this.name = name;
    }

    public String getEasBillType() {
        return easBillType;
    }

    public String getCsPlannedOrderType() {
        return csPlannedOrderType;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches with equals, so the match is exact and case-sensitive. The first matching constant
     * is returned, and an unmatched code returns null, which callers must handle.
     */
    public static EasCancelTypeRelationEnum fromEasBillType(String code) {
        for (EasCancelTypeRelationEnum value : values()) {
            if (value.getEasBillType().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as fromEasBillType, keyed on the planned-order code instead.
     */
    public static EasCancelTypeRelationEnum fromCsPlannedOrderType(String code) {
        for (EasCancelTypeRelationEnum value : values()) {
            if (value.getCsPlannedOrderType().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
