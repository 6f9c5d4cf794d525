/*
 * Lists the push outcomes PENDING, SUCCESS, FAIL and ERROR, each with a code string equal to its
 * constant name.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum JztOrderPushStatusEnum {
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
    ERROR("ERROR");

    private final String code;

    JztOrderPushStatusEnum(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }
}
