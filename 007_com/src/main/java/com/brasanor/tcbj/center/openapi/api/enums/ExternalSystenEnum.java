/*
 * External systems known to this service, each with a code and a display description; OA is the
 * only constant.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 外部系统
 */
public enum ExternalSystenEnum {
    OA("OA", "OA系统");

    private final String code;
    private final String desc;

    ExternalSystenEnum(String code, String desc) {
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
