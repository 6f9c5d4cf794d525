/*
 * Enumerates two strategies whose code and typeCode are equal for both constants, and resolves a
 * constant from an integer code by a linear scan of values().
 */
package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * 供货类型 (supplyType of the warehouse supply config): 1 默认发货, 2 分仓发货; typeCode is the value
 * written to supplyType.
 */
public enum ItemInventoryStrategyEnum {
    SEPARATE(2, 2, "分仓发货"),
    DEFAULT(1, 1, "默认发货");

    private final Integer code;
    private final Integer typeCode;
    private final String desc;

    ItemInventoryStrategyEnum(Integer code, Integer typeCode, String desc) {
        this.code = code;
        this.typeCode = typeCode;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses Integer.equals, so getByCode(2) returns SEPARATE even for a separately boxed 2, while a
     * null or unknown code such as 3 falls through to null, which callers must check.
     */
    public static ItemInventoryStrategyEnum getByCode(Integer code) {
        for (ItemInventoryStrategyEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
