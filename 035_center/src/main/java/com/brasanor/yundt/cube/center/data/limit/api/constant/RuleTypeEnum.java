/*
 * Rule kinds: DATA_LIMIT has type 1 for data rules and FIELD_LIMIT has type 2 for field rules,
 * read through getType().
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 规则类型
 */
public enum RuleTypeEnum {
    DATA_LIMIT(1, "数据权限"),
    FIELD_LIMIT(2, "字段权限");

    private final Integer type;

    private final String desc;

    RuleTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
