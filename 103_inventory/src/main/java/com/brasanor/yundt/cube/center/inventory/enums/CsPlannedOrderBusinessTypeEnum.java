/*
 * Planned-order business type, purchase or outsource, keyed by lowercase code; getByCode resolves
 * a code to its constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsPlannedOrderBusinessTypeEnum {
    PURCHASE("purchase", "PURCHASE"),
    OUTSOURCE("outsource", "OUTSOURCE");

    private final String code;
    private final String desc;

    CsPlannedOrderBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsPlannedOrderBusinessTypeEnum getByCode(String code) {
        for (CsPlannedOrderBusinessTypeEnum e : values()) {
            if (e.code.equals(code)) {
                // "purchase" yields PURCHASE, but a code from CsPlannedOrderTypeEnum such as
                // "production" has no match here and returns null.
                return e;
            }
        }
        return null;
    }
}
