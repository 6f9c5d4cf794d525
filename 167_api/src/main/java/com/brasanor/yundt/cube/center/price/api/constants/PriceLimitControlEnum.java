/*
 * Maps each limit-control mode to an Integer code and a label. No lookup method exists, so callers
 * match codes against getCode.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 限价管控方式：强管控（不允许超出限价）、弱管控（超出仅提示）。
 */
public enum PriceLimitControlEnum {

    STRONG(0, "强管控"),
    WEAK(1, "弱管控");

    private final Integer code;
    private final String desc;

    PriceLimitControlEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
