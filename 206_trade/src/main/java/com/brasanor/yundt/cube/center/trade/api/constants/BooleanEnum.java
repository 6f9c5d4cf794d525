/*
 * Two flags whose codes are the texts TRUE and FALSE, matching their constant names.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否标识，code 为流程分支及单据字段中的取值
 */
public enum BooleanEnum {

    TRUE("TRUE"),
    FALSE("FALSE");

    private final String code;

    BooleanEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
