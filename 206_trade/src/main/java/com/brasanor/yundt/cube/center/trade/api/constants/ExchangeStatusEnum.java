/*
 * Goods-exchange states with integer codes, uppercase names and Chinese messages. They run from
 * initialisation and audit through return of goods, ending in withdrawal (199) or completion
 * (200).
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * @Description 换货状态
 */
public enum ExchangeStatusEnum {

    INIT(0, "INIT", "初始化"),

    AUDITING(1, "AUDITING", "审核中"),

    REPLENISH(1, "REPLENISH", "待补充申请材料"),

    AUDIT_PASS(3, "AUDIT_PASS", "审核通过"),

    RETURNING(4, "RETURNING", "待接收退回物品"),

    RETURNED(5, "RETURNED", "已接收退回物品"),

    CANCEL(199, "CANCEL", "换货已撤回"),

    FINISH(200, "FINISH", "已完成"),

    ;

    private final Integer code;
    private final String name;
    private final String msg;

    ExchangeStatusEnum(Integer code, String name, String msg) {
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
     * Looks up by name only, case-sensitively. "FINISH" gives FINISH, while "finish" or null give
     * null.
     */
    public static ExchangeStatusEnum getByName(String name) {
        return Arrays.stream(ExchangeStatusEnum.values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }

}
