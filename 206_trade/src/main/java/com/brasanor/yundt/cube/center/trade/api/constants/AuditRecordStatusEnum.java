/*
 * Audit-record states, each with an integer code, an uppercase name and a Chinese display message.
 * getByName turns a name string back into its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * @Description 审核单状态
 */
public enum AuditRecordStatusEnum {

    INIT(0, "INIT", "初始化"),

    AUDITING(1, "AUDITING", "审核中"),

    REPLENISH(2, "REPLENISH", "待补充申请材料"),

    PASS(3, "PASS", "审核通过"),

    REJECT(4, "REJECT", "审核拒绝"),

    CANCEL(5, "CANCEL", "取消"),

    ;

    private final Integer code;
    private final String name;
    private final String msg;

    AuditRecordStatusEnum(Integer code, String name, String msg) {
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
     * Compares names with equals, so the match is case-sensitive. "PASS" gives PASS, while "pass",
     * null or an unknown name give null.
     */
    public static AuditRecordStatusEnum getByName(String name) {
        return Arrays.stream(AuditRecordStatusEnum.values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }

}
