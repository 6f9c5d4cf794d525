/*
 * Price basis for a gift amount, either original or discounted. Codes are the strings "1" and "2".
 * Two static helpers convert between codes and labels.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 赠送金额类型
 */
public enum GivePriceTypeEnum {

    ORIGINAL_PRICE("1", "原价"),
    DISCOUNT_PRICE("2", "折后价");

    private final String code;
    private final String desc;

    GivePriceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unknown codes pass through unchanged. For example, "2" yields the discounted label, but "9"
     * yields "9".
     */
    public static String toName(String code) {
        for (GivePriceTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.desc;
            }
        }
        return code;
    }

    /**
     * Reverse of toName, matching the exact label text; a label that does not match returns null
     * rather than echoing the input.
     */
    public static String nameToCode(String name) {
        for (GivePriceTypeEnum e : values()) {
            if (Objects.equals(e.desc, name)) {
                return e.code;
            }
        }
        return null;
    }
}
