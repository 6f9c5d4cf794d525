/*
 * Source-system identifiers pcp and eas, as lowercase codes with uppercase descriptions; there is
 * no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsSourceSystemEnum {
    PCP("pcp", "PCP"),
    EAS("eas", "EAS");

    private final String code;
    private final String desc;

    CsSourceSystemEnum(String code, String desc) {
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
