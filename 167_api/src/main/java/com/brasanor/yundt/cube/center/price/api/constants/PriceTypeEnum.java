/*
 * Ties each preset price type to its Long id, String code and label, and finds a constant by code.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 系统预置的价格类型：类型 id（pr_price_type.id）与类型编码（pr_price_type.type_code）。
 */
public enum PriceTypeEnum {

    /**
     * Declaration order is not id order: RETAIL_PRICE is 1, EXCHANGE_PRICE 2, DEALER_RETAIL_PRICE
     * 3, so ordinal() never equals typeId.
     */
    RETAIL_PRICE(1L, "RETAIL_PRICE", "零售价"),
    DEALER_RETAIL_PRICE(3L, "DEALER_RETAIL_PRICE", "经销商零售价"),
    EXCHANGE_PRICE(2L, "EXCHANGE_PRICE", "兑换价");

    private final Long typeId;
    private final String type;
    private final String name;

    PriceTypeEnum(Long typeId, String type, String name) {
        this.typeId = typeId;
        this.type = type;
        this.name = name;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * 按类型编码查找，未找到返回 null。
     */
    public static PriceTypeEnum toPriceTypeEnum(String type) {
        for (PriceTypeEnum e : values()) {
            // equals is called on the constant's non-null code, so a null argument matches nothing
            // and the method returns null.
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }
}
