/*
 * Gives each pricing method an Integer code and a label, and looks up codes by label.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 定价方式：0-直接定价，1-折扣定价，2-溢价定价。
 */
public enum PriceModelSetTypeEnum {

    DIRECT_SET(0, "直接定价"),
    DISCOUNT_SET(1, "折扣定价"),
    PREMIUM_SET(2, "溢价定价");

    private final Integer code;
    private final String desc;

    PriceModelSetTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按名称查找编码，未找到返回 null。
     */
    public static Integer getCodeByDesc(String desc) {
        // Matches the exact label via Objects.equals, so "折扣定价" gives 1, while an unknown or null
        // label returns null instead of throwing.
        for (PriceModelSetTypeEnum e : values()) {
            if (Objects.equals(e.desc, desc)) {
                return e.getCode();
            }
        }
        return null;
    }
}
