/*
 * Lists return types with a name string and a Chinese message, and converts a type name into
 * either form. Both converters go through getByName, so unknown or null input yields null.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 退货单退货类型
 */
public enum ReturnTypeEnum {
    RETURN_BASE("RETURN_BASE", "退货退款"),
    REFUND_ONLY("REFUND_ONLY", "仅退款"),
    RETURN_ONLY("RETURN_ONLY", "仅退货"),
    ;

    private final String name;
    private final String msg;

    ReturnTypeEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public static ReturnTypeEnum getByName(String name) {
        return Arrays.stream(values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Returns the name itself when known, e.g. "RETURN_ONLY" gives "RETURN_ONLY", so it only
     * validates.
     */
    public static String toCode(String status) {
        ReturnTypeEnum returnType = ReturnTypeEnum.getByName(status);
        return returnType == null ? null : returnType.getName();
    }

    /**
     * Returns the Chinese message, e.g. "REFUND_ONLY" gives "仅退款".
     */
    public static String toName(String status) {
        ReturnTypeEnum returnType = ReturnTypeEnum.getByName(status);
        return returnType == null ? null : returnType.getMsg();
    }
}
