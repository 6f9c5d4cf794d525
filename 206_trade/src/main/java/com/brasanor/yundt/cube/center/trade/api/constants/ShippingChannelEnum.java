/*
 * Two same-city delivery channels coded 0 for self delivery and 1 for the second channel, with a
 * lookup from a boxed code to the constant; getCode returns a primitive int.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 同城配送渠道（发货单 shippingCompanyCode 的取值）
 */
public enum ShippingChannelEnum {

    SELF(0, "商家自配送"),
    DADA(1, "达达");

    private final int code;
    private final String name;

    ShippingChannelEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown or null codes give null.
     */
    public static ShippingChannelEnum getByCode(Integer code) {
        for (ShippingChannelEnum value : values()) {
            // The null check comes first because value.code == code unboxes code, which would
            // throw on null; with code 1 the loop returns the second constant.
            if (code != null && value.code == code) {
                return value;
            }
        }
        return null;
    }
}
