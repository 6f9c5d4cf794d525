/*
 * Three reconciliation difference states whose codes are the strings 0, 1 and 2, not numbers, each
 * with a label; only the constructor sets them.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 对账状态 0: 差异 1: 多帐 2:短帐
 */
public enum CompareDiffStatusEnum {
    DIFFERENCE("0", "差异"),
    MORE("1", "多帐"),
    SHORT("2", "短帐");

    private String code;
    private String name;

    CompareDiffStatusEnum(String code, String name) {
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
