/*
 * Send-external flag with the single code sent and its uppercase description; there is no lookup
 * method.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsSendExternalFlagEnum {
    SENT("sent", "SENT");

    private final String code;
    private final String desc;

    CsSendExternalFlagEnum(String code, String desc) {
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
