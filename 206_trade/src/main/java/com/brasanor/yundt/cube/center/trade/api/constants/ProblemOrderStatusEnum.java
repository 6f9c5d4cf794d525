/*
 * Defines the two statuses of a problem order, each pairing a code string equal to the constant's
 * name with a Chinese description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum ProblemOrderStatusEnum {
    // 待处理
    PENDING("PENDING", "待处理"),
    // 已完成
    COMPLETE("COMPLETE", "已完成");


    private final String code;
    private final String desc;

    ProblemOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;

    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
