/*
 * Four ranges, each keyed by the constant's own name() and labelled with a display value. Renaming
 * a constant therefore changes its key.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

/**
 * 商品使用范围（SELLER：商户、SHOP：店铺、CATEGORY：类目、ITEM：商品）
 */
public enum ItemRangeEnum {
    SELLER("商户"),
    SHOP("店铺"),
    CATEGORY("类目"),
    ITEM("商品");

    private final String value;

    ItemRangeEnum(String value) {
        this.value = value;
    }

    public String getKey() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
