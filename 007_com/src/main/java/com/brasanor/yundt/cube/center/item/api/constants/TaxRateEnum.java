/*
 * Tax rates, each pairing a lookup code with an integer percentage and its display text.
 */
package com.brasanor.yundt.cube.center.item.api.constants;

public enum TaxRateEnum {
    R_0(0, 0, "0%"),
    R_1(1, 13, "13%"),
    R_2(2, 11, "11%"),
    R_3(3, 9, "9%"),
    R_4(4, 6, "6%");

    private Integer code;

    private Integer value;

    private String describe;

    public Integer getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public String getDescribe() {
        return describe;
    }

    TaxRateEnum(Integer code, Integer value, String describe) {
        this.code = code;
        this.value = value;
        this.describe = describe;
    }

    /**
     * Scans every constant and matches on code, not ordinal. For example, code 2 gives R_2 with
     * value 11 and "11%". An unknown code returns null, and so does a null code, because
     * equals(null) is false.
     */
    public static TaxRateEnum getValueByCode(Integer code) {
        for (TaxRateEnum value : TaxRateEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
