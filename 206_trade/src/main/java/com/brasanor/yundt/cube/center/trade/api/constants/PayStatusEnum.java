/*
 * Lists payment states, each with an Integer code, a name equal to its constant name, and a
 * description. Only a lookup by name is provided.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

public enum PayStatusEnum {

    /**
     * The codes are not in sequence (0, 1, 108, 2, 200, 199, 7), so they cannot be used as
     * ordinals or compared by size to order states.
     */
    INIT(0, "INIT", "初始化"), SETTED(1, "SETTED", "已选择支付方式"), LOCK(108, "LOCK", "已经锁定"), ACCEPTED(2, "ACCEPTED", "支付渠道已受理"),
    SUCCESS(200, "SUCCESS", "支付成功"), FAIL(199, "FAIL", "支付失败"), ABANDON(7, "ABANDON", "已废弃"),;

    private final Integer code;
    private final String name;
    private final String msg;

    private PayStatusEnum(Integer code, String name, String msg) {
        this.code = code;
        this.name = name;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the first constant whose name equals the argument in declaration order, e.g. "LOCK"
     * gives LOCK (code 108). Unknown or null input gives null.
     */
    public static PayStatusEnum getByName(String name) {
        return Arrays.stream(PayStatusEnum.values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst()
                .orElse(null);
    }
}
