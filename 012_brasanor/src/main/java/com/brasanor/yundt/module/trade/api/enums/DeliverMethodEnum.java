/*
 * Two shipping methods, merchant-shipped and factory-direct, keyed by integer codes 0 and 1.
 * Lookups go from a code to the constant, the code or the display name.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 发货方式
 */
public enum DeliverMethodEnum {
    /**
     * The constants are lowercase, so Enum.valueOf expects "merchant" or "factory", not the
     * numeric code.
     */
    merchant(0, "商家发货"),
    factory(1, "厂家直发");

    private final Integer code;

    private final String name;

    DeliverMethodEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static DeliverMethodEnum fromCode(Integer code) {
        for (DeliverMethodEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Validates a code: 1 comes back as 1, and 2 comes back as null.
     */
    public static Integer toCode(Integer code) {
        DeliverMethodEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(Integer code) {
        DeliverMethodEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
