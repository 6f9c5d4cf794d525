/*
 * Lists refund types, from return-and-refund through cancel and revert to online and offline
 * payment, each with a name string and a Chinese message, looked up by exact name.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 退款单退款类型
 */
public enum RefundTypeEnum {
    RETURN_BASE("RETURN_BASE","退货退款"),
    REFUND_ONLY("REFUND_ONLY","仅退款"),
    /**
     * The name keeps its lowercase final letter, so lookups must pass "REFUND_CANCEl" exactly.
     */
    REFUND_CANCEl("REFUND_CANCEl","取消退款"),
    REFUND_REVERT("REFUND_REVERT","回滚退款"),
    ONLINE("ONLINE","线上支付"),
    OFFLINE("OFFLINE","线下支付");
    
    private final String name;
    private final String msg;

    RefundTypeEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public static RefundTypeEnum getByName(String name) {
        return Arrays.stream(values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }
}
