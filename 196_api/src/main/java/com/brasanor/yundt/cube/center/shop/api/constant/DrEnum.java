package com.brasanor.yundt.cube.center.shop.api.constant;

/**
 * Value of the dr (logical delete) flag.
 */
public enum DrEnum {
    DELETED(1);

    private final Integer code;

    DrEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
