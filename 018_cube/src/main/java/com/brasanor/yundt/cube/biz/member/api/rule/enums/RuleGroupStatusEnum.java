/*
 * Pairs each rule-group status with an Integer code and a label, read through getters; ABLE is the
 * only constant.
 */
package com.brasanor.yundt.cube.biz.member.api.rule.enums;

/**
 * 规则状态（事件规则的 ruleStatus：1 可用）
 */
public enum RuleGroupStatusEnum {
    ABLE(1, "可用");

    private Integer value;

    private String name;

    RuleGroupStatusEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
