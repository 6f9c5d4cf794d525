/*
 * Enum pairing a numeric code with a message string; its one constant, EXAMPLE, holds code 0 and
 * message "EXAMPLE", both fixed at construction and read through getters.
 */
package com.brasanor.yundt.cube.center.trade.api.exception;

/**
 * 功能：示例
 */
public enum ExampleConstant {
    /**
     * 示例
     */
    EXAMPLE(0, "EXAMPLE");


    private final int code;
    private final String msg;

    ExampleConstant(int val, String info) {
        this.code = val;
        this.msg = info;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
