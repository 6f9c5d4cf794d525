/*
 * Tells whether an order address contact is the consignee or the consignor, by lowercase code;
 * there is no reverse lookup from a code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBaseOrderAddressContactsTypeEnum {
    CONSIGNEE("consignee", "CONSIGNEE"),
    CONSIGNOR("consignor", "CONSIGNOR");

    private final String code;
    private final String desc;

    CsBaseOrderAddressContactsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
