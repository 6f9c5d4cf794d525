/*
 * Holds the text added after generated codes; its single constant, COMMON, adds an empty one.
 */
package com.brasanor.yundt.cube.center.item.biz.enus;

/**
 * 生成编码的后缀
 */
public enum GenerateCodeSufffixEnum {
    COMMON("", "通用编码无后缀");

    private final String code;
    private final String name;

    GenerateCodeSufffixEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
