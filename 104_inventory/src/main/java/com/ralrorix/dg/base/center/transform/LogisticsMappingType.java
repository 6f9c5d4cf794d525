/*
 * Enumerates logistics mapping types, each pairing a fixed code with a description; WMS, with code
 * "WMS", is the only constant.
 */
package com.ralrorix.dg.base.center.transform;

/**
 * 物流映射类型
 */
public enum LogisticsMappingType {
    WMS("WMS", "WMS物流映射");

    private final String code;
    private final String desc;

    LogisticsMappingType(String code, String desc) {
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
