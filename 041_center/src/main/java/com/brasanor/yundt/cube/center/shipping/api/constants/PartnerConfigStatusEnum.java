/*
 * Single partner config status, ENABLED, whose code is the lowercase string enable; no disabled
 * constant is defined here.
 */
package com.brasanor.yundt.cube.center.shipping.api.constants;

public enum PartnerConfigStatusEnum {
    ENABLED("enable", "ENABLED");

    private final String code;
    private final String desc;

    PartnerConfigStatusEnum(String code, String desc) {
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
