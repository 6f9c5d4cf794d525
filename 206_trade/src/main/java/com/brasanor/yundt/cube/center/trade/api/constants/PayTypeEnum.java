/*
 * A single payment type whose code INTEGRAL equals its constant name.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 支付方式
 */
public enum PayTypeEnum {

    INTEGRAL("INTEGRAL");

    private final String code;

    PayTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
