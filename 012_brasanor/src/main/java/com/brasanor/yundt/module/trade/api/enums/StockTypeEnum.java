/*
 * Stock types with a single constant, shared stock with code 1, plus lookups from a code to the
 * constant, the code or the name.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 库存类型
 */
public enum StockTypeEnum {
    SHARE(1, "共享库存");

    private final Integer code;

    private final String name;

    StockTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * With only one constant, any code other than 1, including null, returns null.
     */
    public static StockTypeEnum fromCode(Integer code) {
        for (StockTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static Integer toCode(Integer code) {
        StockTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * For example, 1 gives the shared-stock name, and 2 gives null.
     */
    public static String toName(Integer code) {
        StockTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
