/*
 * Fixes three address kinds, each pairing a String code with a display label; the codes are "1",
 * "2" and "3", held as text rather than numbers.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 地址类型（1：收货地址，2：收票地址，3：企业地址）
 */
public enum AddressTypeEnum {

    DELIVERY("1", "收货地址"),
    INVOICE("2", "收票地址"),
    COMPANY("3", "企业地址");

    private final String code;

    private final String desc;

    AddressTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
