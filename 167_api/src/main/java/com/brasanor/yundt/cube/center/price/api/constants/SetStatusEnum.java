/*
 * Maps the two SKU price-setting states to Integer codes and labels, with no lookup method.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * SKU 价格设置状态：已设置、未设置。
 */
public enum SetStatusEnum {

    /**
     * SET is declared first but has code 1, so ordinal() and getCode differ for both constants.
     */
    SET(1, "已设置"),
    NOT_SET(0, "未设置");

    private final Integer code;
    private final String desc;

    SetStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
