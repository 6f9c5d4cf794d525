/*
 * Only the constructor sets code and name; getName returns the label, not the identifier name()
 * returns, and no lookup by code exists.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 对账任务导入状态 (0: 正在导入 1: 成功 2: 失败)
 */
public enum ReconciliationTaskStatusEnum {
    ING(0, "正在导入"),
    SUCCESS(1, "成功"),
    FAIL(2, "失败");

    private Integer code;
    private String name;

    ReconciliationTaskStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
