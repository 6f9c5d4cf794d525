/*
 * Sources of a condition's value, numbered 1 to 4: system default, manual entry, function, and
 * other conditions on a related table. getDescByType maps a number back to its description.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 取值类型
 */
public enum ValueTypeEnum {
    SYSTEM_DEFAULT(1, "系统默认值"),
    MANUAL(2, "手动填写"),
    FUNCTION(3, "函数"),
    ASSOCIATIVE_TABLE(4, "关联表其他条件");

    private final Integer type;

    private final String desc;

    ValueTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * 根据类型取描述，类型不支持时返回null
     */
    public static String getDescByType(Integer type) {
        for (ValueTypeEnum value : values()) {
            // Integer.equals compares values, so 3 finds FUNCTION. A null type or 5 matches
            // nothing and returns null.
            if (value.type.equals(type)) {
                return value.desc;
            }
        }
        return null;
    }
}
