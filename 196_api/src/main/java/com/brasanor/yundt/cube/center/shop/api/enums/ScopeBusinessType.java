package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * Kinds of a shop's business scope entry (ShopBusinessScopeDto.businessType); the code is the
 * constant's name.
 */
public enum ScopeBusinessType {

    BRAND("品牌"),
    DIR("类目"),
    EXCEPT_SKU_ID("禁售规格");

    private final String desc;

    ScopeBusinessType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The constant whose name is code, or null for an unknown or null code.
     */
    public static ScopeBusinessType fromCode(String code) {
        for (ScopeBusinessType value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
