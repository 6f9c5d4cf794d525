/*
 * Lists the price category codes with their display names. No code-to-constant lookup is defined.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 价格大类编码：pr_price_category 的 category_code。
 */
public enum CategoryCodeEnum {

    /**
     * Each code string equals its constant name, so Enum.valueOf on a stored code yields the
     * matching constant.
     */
    BASE("BASE", "基础价格"),
    CHANNEL_DISTRIBUTION("CHANNEL_DISTRIBUTION", "渠道分销价格"),
    SUPPLY_CHANNEL("SUPPLY_CHANNEL", "渠道供货价格"),
    RETAIL("RETAIL", "零售价格"),
    INTERNAL_SETTLEMENT("INTERNAL_SETTLEMENT", "内部结算价格");

    private final String code;
    private final String name;

    CategoryCodeEnum(String code, String name) {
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
