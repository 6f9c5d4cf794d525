/*
 * Price kinds PRICE, RETAIL_PRICE and SALE_PRICE, each carrying a string type identical to its
 * constant name.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemPriceEnum {
    PRICE("PRICE"),
    RETAIL_PRICE("RETAIL_PRICE"),
    SALE_PRICE("SALE_PRICE");

    private final String type;

    ItemPriceEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
