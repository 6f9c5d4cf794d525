/*
 * Names the scope-matching modes, ITEM_ constants for goods and CUSTOMER_ constants for customers.
 * Each holds only a label and no code, so a constant is identified by name().
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 价格政策适用范围的比对方式：商品按指定 SKU、后台类目、商品类型、品牌，客户按指定客户、客户类型、区域。
 */
public enum PriceUseTypeEnum {

    ITEM_SPECIFIED("指定商品"),
    ITEM_RANGE_DIR("按后台类目"),
    ITEM_RANGE_TYPE("按商品类型"),
    ITEM_RANGE_BRAND("按品牌"),
    CUSTOMER_SPECIFIED("指定客户"),
    CUSTOMER_RANGE_TYPE("按客户类型"),
    CUSTOMER_RANGE_REGION("按区域");

    private final String desc;

    PriceUseTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
