/*
 * Lists refund outcomes in a long form (ACCEPT, SUCCESS, FAIL, ERROR) and a one-letter form (S, F,
 * P), and finds an outcome by its name string.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 退款结果定义
 **/
public enum RefundResultEnum {
    ACCEPT("ACCEPT", "已接受"),
    SUCCESS("SUCCESS", "处理成功"),
    FAIL("FAIL", "处理失败"),
    ERROR("ERROR", "系统异常"),
    S("S", "成功"),
    F("F", "失败"),
    P("P", "进行中"),

    ;

    private final String name;
    private final String msg;

    RefundResultEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match on the name; unknown or null input returns null.
     */
    public static RefundResultEnum getByName(String name) {
        return Arrays.stream(values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }
}
