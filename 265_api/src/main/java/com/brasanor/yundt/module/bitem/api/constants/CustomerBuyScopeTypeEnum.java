/*
 * Names the four purchase-scope business types and maps a string back to one of them.
 */
package com.brasanor.yundt.module.bitem.api.constants;

/**
 * 可购范围业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）
 */
public enum CustomerBuyScopeTypeEnum {
    CATEGORY,
    BRAND,
    SKU,
    BANSKU;

    /**
     * Matches by exact, case-sensitive name and returns null for null, unknown or differently
     * cased input; for example "SKU" gives SKU while "sku" gives null.
     */
    public static CustomerBuyScopeTypeEnum toCustomerBuyScopeTypeEnum(String businessType) {
        for (CustomerBuyScopeTypeEnum value : values()) {
            if (value.name().equals(businessType)) {
                return value;
            }
        }
        return null;
    }
}
