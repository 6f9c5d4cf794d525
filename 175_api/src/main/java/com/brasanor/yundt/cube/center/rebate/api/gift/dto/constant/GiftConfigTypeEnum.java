/*
 * Kind of gift deduction: 1 is full and 2 is partial. Codes are Integers.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

/**
 * 赠品额度配置类型
 */
public enum GiftConfigTypeEnum {

    ALL_DEDUCT(1, "全部抵扣"),
    PART_DEDUCT(2, "部分抵扣");

    private final Integer code;
    private final String desc;

    GiftConfigTypeEnum(Integer code, String desc) {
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
     * Runs a linear scan with e.code.equals(code), so a null or unknown code yields null and never
     * throws.
     */
    public static GiftConfigTypeEnum fromCode(Integer code) {
        for (GiftConfigTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
