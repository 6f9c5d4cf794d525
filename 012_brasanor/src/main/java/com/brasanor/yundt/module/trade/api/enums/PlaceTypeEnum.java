/*
 * Order placement channels with integer codes and names; there is no fromCode, so callers match a
 * code by comparing getCode() across values().
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 下单方式（1经销商下单、2代客下单、3业务员端）
 */
public enum PlaceTypeEnum {

    CUSTOMER(1, "经销商下单"),
    MANAGER(2, "代客下单"),
    SALESMAN(3, "业务员端");

    private final Integer code;
    private final String name;

    PlaceTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
