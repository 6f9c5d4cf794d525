/*
 * Defines the discount types with Integer codes, 1 for fixed and 2 for temporary, and a reverse
 * lookup from the display text to the code.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 扣率类型：1-固定扣率，2-临时扣率。
 */
public enum DiscountTypeEnum {

    /**
     * These codes are Integer, unlike the String codes used by most sibling enums.
     */
    FIXED_DISCOUNT(1, "固定扣率"),
    TEMPORARY_DISCOUNT(2, "临时扣率");

    private final Integer type;
    private final String desc;

    DiscountTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按名称查找编码，未找到返回 null。
     */
    public static Integer getTypeByDesc(String desc) {
        // The match is exact on the display text. For example, "临时扣率" returns 2, while any other
        // text or null returns null.
        for (DiscountTypeEnum e : values()) {
            if (Objects.equals(e.desc, desc)) {
                return e.getType();
            }
        }
        return null;
    }
}
