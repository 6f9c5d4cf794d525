/*
 * Amount basis, with the same codes "1" and "2" as GivePriceTypeEnum. This enum resolves to a
 * constant rather than a label.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 赠送金额类型 (同额度账户的金额类型)
 */
public enum AmountTypeEnum {

    ORIGINAL_PRICE("1", "原价"),
    DISCOUNT_PRICE("2", "折后价");

    private final String code;
    private final String desc;

    AmountTypeEnum(String code, String desc) {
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
     * Null-safe equality via Objects.equals; an unknown or null type returns null.
     */
    public static AmountTypeEnum fromCode(String type) {
        for (AmountTypeEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
