/*
 * Transfer-order sources pos and middle, each a lowercase code beside its uppercase description,
 * without a lookup method.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsTransferOrderSourceExtEnum {
    POS("pos", "POS"),
    MIDDLE("middle", "MIDDLE");

    private final String code;
    private final String desc;

    CsTransferOrderSourceExtEnum(String code, String desc) {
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
