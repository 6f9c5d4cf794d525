/*
 * Two payment types with string codes and display names, and no lookup by code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 支付类型
 */
public enum PayTypeEnum {
    /**
     * The code "onLine" differs from the constant name ON_LINE, so valueOf(code) throws.
     */
    ON_LINE("onLine", "在线支付"),
    OFF_LINE("offLine", "线下转账");

    private final String code;

    private final String name;

    PayTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
