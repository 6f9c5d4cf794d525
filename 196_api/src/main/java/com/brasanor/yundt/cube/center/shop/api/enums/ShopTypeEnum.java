package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * Type of a shop; only online shops keep delivery areas.
 */
public enum ShopTypeEnum {

    ONLINE(2, "网店");

    private final Integer code;
    private final String desc;

    ShopTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
