/*
 * Five quality grades of a logic warehouse (pending, scrap, unqualified, qualified, waiting
 * inspection), keyed by lowercase codes; getByCode converts a stored code back into a constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLogicWarehouseQualityEnum {
    PENDING("pending", "PENDING"),
    SCRAP("scrap", "SCRAP"),
    UN_QUALIFIED("un_qualified", "UN_QUALIFIED"),
    QUALIFIED("qualified", "QUALIFIED"),
    WAIT_INSPECTION("wait_inspection", "WAIT_INSPECTION");

    private final String code;
    private final String desc;

    CsLogicWarehouseQualityEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsLogicWarehouseQualityEnum getByCode(String code) {
        for (CsLogicWarehouseQualityEnum e : values()) {
            if (e.code.equals(code)) {
                // Codes keep their underscores: "un_qualified" returns UN_QUALIFIED, but
                // "unqualified" or "UN_QUALIFIED" returns null.
                return e;
            }
        }
        return null;
    }
}
