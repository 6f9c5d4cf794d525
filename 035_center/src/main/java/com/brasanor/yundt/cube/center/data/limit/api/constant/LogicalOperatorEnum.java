/*
 * Operators placed between a field and its value in a condition, each keyed by the SQL-style
 * symbol it stores, such as "=" or "NOT IN". getDescByCode looks up a description by that symbol.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 逻辑运算符（条件中字段与值之间的运算符）
 */
public enum LogicalOperatorEnum {
    EQ("=", "等于"),
    NE("!=", "不等于"),
    GT(">", "大于"),
    GE(">=", "大于等于"),
    LT("<", "小于"),
    LE("<=", "小于等于"),
    IN("IN", "在范围内"),
    NOTIN("NOT IN", "不在范围内"),
    LIKE("LIKE", "模糊匹配");

    private final String code;

    private final String desc;

    LogicalOperatorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * 根据运算符取描述，不区分大小写；运算符不支持时返回null
     */
    public static String getDescByCode(String code) {
        for (LogicalOperatorEnum value : values()) {
            // equalsIgnoreCase accepts any letter case, so "not in" finds NOTIN, but "NOT  IN"
            // with two spaces matches nothing. A null code never matches and returns null.
            if (value.code.equalsIgnoreCase(code)) {
                return value.desc;
            }
        }
        return null;
    }
}
