/*
 * Rebate accounting methods keyed by an Integer code. getType and getCode return the same value,
 * and getByType maps a code back to its constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 返利核算方式: 1 按订单金额 2 按商品数量
 */
public enum AccountingMethodEnum {

    MONEY(1, "按订单金额"),
    QUANTITY(2, "按商品数量");

    private final Integer code;
    private final String desc;

    AccountingMethodEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getType() {
        return code;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Objects.equals, so a null or unknown code such as 3 yields null rather than an
     * exception.
     */
    public static AccountingMethodEnum getByType(Integer type) {
        for (AccountingMethodEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
