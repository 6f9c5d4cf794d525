/*
 * Lists refund order statuses, each with a numeric code, a name equal to the constant and a
 * Chinese message, and resolves a status by name or by code given as text. Declaration order
 * differs from code order, since WAIT_REFUND (3) comes before AUDITING (1).
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 退款单退款状态
 */
public enum RefundStatusEnum {
    INIT(0, "INIT", "初始化"),
    WAIT_REFUND( 3, "WAIT_REFUND", "待退款"),
    AUDITING( 1, "AUDITING", "审核"),
    REFUNING( 2, "REFUNING", "已向收款渠道发起退款请求"),
    SUCCESS( 200, "SUCCESS", "退款成功"),
    FAIL( 199, "FAIL", "退款失败");

    private final Integer code;
    private final String name;
    private final String msg;

    RefundStatusEnum(Integer code, String name, String msg) {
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

    public static RefundStatusEnum getByName(String name) {
        return Arrays.stream(values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }

    public static RefundStatusEnum getByCode(String code) {
        // Turns each Integer code into text before comparing, so "200" finds SUCCESS but " 200" or
        // "0200" do not; null returns null.
        return Arrays.stream(values()).filter(tradeEnum -> (tradeEnum.getCode()+"").equals(code)).findFirst().orElse(null);
    }
}
