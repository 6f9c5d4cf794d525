/*
 * Ways a return is shipped back (express, logistics or factory vehicle), keyed by integer codes 1
 * to 3 with lookups by code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 退货方式
 */
public enum ReturnWayEnum {
    EXPRESS(1, "快递"),
    LOGISTICS(2, "物流"),
    FACTORY_CAR(3, "厂家派车");

    private final Integer code;

    private final String name;

    ReturnWayEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null or out-of-range input such as 0 or 4 matches no constant and returns null.
     */
    public static ReturnWayEnum fromCode(Integer code) {
        for (ReturnWayEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static Integer toCode(Integer code) {
        ReturnWayEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * For example, 3 yields the factory-vehicle name.
     */
    public static String toName(Integer code) {
        ReturnWayEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
