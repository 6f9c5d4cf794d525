/*
 * Lists item-authorization target types as code and name pairs; the only constant is the retail
 * customer, with code 3.
 */
package com.brasanor.yundt.module.bitem.api.constants;

/**
 * 商品授权对象类型
 */
public enum AuthTypeEnum {
    RETAILER(3, "零售客户");

    private final Integer code;
    private final String name;

    AuthTypeEnum(Integer code, String name) {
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
