/*
 * Lists two business types, MANUALLY_CREATE and AUTO, each as a lower-case code with an upper-case
 * description; no lookup by code is provided.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum ShareGoodBusinessTypeEnum {
    MANUALLY_CREATE("manually_create", "MANUALLY_CREATE"),
    AUTO("auto", "AUTO");

    private final String code;
    private final String desc;

    ShareGoodBusinessTypeEnum(String code, String desc) {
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
