/*
 * Two import kinds coded 1 planned and 2 manual; code 3 has no constant here, so anything mapping
 * codes back must handle it apart.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 对账任务类型：计划任务导入、手动导入（3 为重新对账，按已有任务更新）
 */
public enum TaskTypeEnum {
    PLAN_IMPORT(1, "计划导入"),
    MANUAL_IMPORT(2, "手动导入");

    private Integer code;
    private String name;

    TaskTypeEnum(Integer code, String name) {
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
