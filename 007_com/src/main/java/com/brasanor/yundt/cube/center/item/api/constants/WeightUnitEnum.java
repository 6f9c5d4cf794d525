/*
 * Weight units, each with a code, a display name, a base quantity of 1 and a factor relative to G.
 * For example, 2 LB × 453.59237 = 907.18474 G. TO and TON share the same factor under distinct
 * codes.
 */
package com.brasanor.yundt.cube.center.item.api.constants;

import java.math.BigDecimal;
import java.util.Arrays;

public enum WeightUnitEnum {
    MG("MG", "毫克", new BigDecimal("1"), new BigDecimal("0.001")),
    G("G", "克", new BigDecimal("1"), new BigDecimal("1")),
    KG("KG", "千克", new BigDecimal("1"), new BigDecimal("1000")),
    OZ("OZ", "盎司", new BigDecimal("1"), new BigDecimal("28.3495231")),
    LB("LB", "磅", new BigDecimal("1"), new BigDecimal("453.59237")),
    TO("TO", "吨", new BigDecimal("1"), new BigDecimal("1000000")),
    TON("TON", "吨（美）", new BigDecimal("1"), new BigDecimal("1000000")),;

    private String unit;
    private String name;
    private BigDecimal baseNum;
    private BigDecimal conversionNum;

    WeightUnitEnum(String unit, String name, BigDecimal baseNum, BigDecimal conversionNum) {
        this.unit = unit;
        this.name = name;
        this.baseNum = baseNum;
        this.conversionNum = conversionNum;
    }

    /**
     * Streams all constants and returns the first exact, case-sensitive code match. An unmatched
     * or null code returns null, because getUnit().equals(null) is false.
     */
    public static WeightUnitEnum getEnumByUnit(String unit) {
        return Arrays.stream(values()).filter(weightUnitEnum -> weightUnitEnum.getUnit().equals(unit)).findFirst().orElse(null);
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getBaseNum() {
        return baseNum;
    }

    public BigDecimal getConversionNum() {
        return conversionNum;
    }
}
