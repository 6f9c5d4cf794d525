/*
 * Connectors that join conditions, AND and OR, each storing its keyword as the code returned by
 * getCode().
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 关系运算符（条件之间的连接）
 */
public enum RelationalOperatorEnum {
    AND("AND", "且"),
    OR("OR", "或");

    private final String code;

    private final String desc;

    RelationalOperatorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
