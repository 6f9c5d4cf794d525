/*
 * Seven planned-order types, with getByCode mapping a stored code to its constant. The codes mix
 * styles: the first four are lowercase with underscores, the last three camelCase.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsPlannedOrderTypeEnum {
    PRODUCTION("production", "PRODUCTION"),
    PURCHASE("purchase", "PURCHASE"),
    OUTSOURCE("outsource", "OUTSOURCE"),
    PRODUCTION_MATERIALS_RETURN("production_materials_return", "PRODUCTION_MATERIALS_RETURN"),
    /**
     * camelCase code: getByCode("productionMaterials") returns PRODUCTION_MATERIALS, whereas
     * "production_materials" matches nothing and returns null.
     */
    PRODUCTION_MATERIALS("productionMaterials", "PRODUCTION_MATERIALS"),
    PURCHASE_RETREAT("purchaseRetreat", "PURCHASE_RETREAT"),
    OUTSOURCE_RETREAT("outsourceRetreat", "OUTSOURCE_RETREAT");

    private final String code;
    private final String desc;

    CsPlannedOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsPlannedOrderTypeEnum getByCode(String code) {
        for (CsPlannedOrderTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
