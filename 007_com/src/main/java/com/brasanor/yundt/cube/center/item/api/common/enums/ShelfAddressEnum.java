/*
 * Names shelf addresses by string code; INTERNAL, the only constant, has code "internal".
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ShelfAddressEnum {
    INTERNAL("internal");

    private final String code;

    ShelfAddressEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
