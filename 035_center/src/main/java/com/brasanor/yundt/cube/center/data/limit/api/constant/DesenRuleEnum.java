/*
 * Masking rules for limited fields. The one constant, asterisk replacement, is exposed through
 * getType() as the integer 1.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 脱敏规则
 */
public enum DesenRuleEnum {
    ASTERISK_REPLACE(1, "星号替换");

    private final Integer type;

    private final String desc;

    DesenRuleEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
