package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemPriceEnum {
    PRICE(1),
    RETAIL_PRICE(2),
    SALE_PRICE(3);

    private final Integer type;

    ItemPriceEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
