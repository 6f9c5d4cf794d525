/*
 * Maps each delivery partner to a primitive int code with a display name: 0 for SELF, the
 * merchant's own delivery, and 1 for DADA.
 */
package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * 店铺配送合作方
 */
public enum TransportPartnerEnum {

    SELF(0, "商家自配"),
    DADA(1, "达达");

    private final int code;
    private final String name;

    TransportPartnerEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
