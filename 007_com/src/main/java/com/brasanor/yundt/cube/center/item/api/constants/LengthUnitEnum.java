/*
 * Length units, each with a code, a display name, a base quantity of 1 and a conversion factor,
 * split into two scales with separate lookup maps. The first eleven constants give factors against
 * M, the last four against CM01. Both groups reuse the codes MM, CM, DM and M, so each group is
 * indexed in its own map and neither overwrites the other. getEnumByUnit reads the metre-scale map
 * and getUnit(String) reads the centimetre-scale one.
 */
package com.brasanor.yundt.cube.center.item.api.constants;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public enum LengthUnitEnum {
    /**
     * Factors here are metres per one unit, so 5 FT × 0.3048 = 1.524 M and 2 KM × 1000 = 2000 M.
     */
    NAM("NAM", "纳米", new BigDecimal("1"), new BigDecimal("0.000000001")),
    uM("uM", "微米", new BigDecimal("1"), new BigDecimal("0.000001")),
    MM("MM", "毫米", new BigDecimal("1"), new BigDecimal("0.001")),
    CM("CM", "厘米", new BigDecimal("1"), new BigDecimal("0.01")),
    DM("DM", "分米", new BigDecimal("1"), new BigDecimal("0.1")),
    M("M", "米", new BigDecimal("1"), new BigDecimal("1")),
    FT("FT", "英尺", new BigDecimal("1"), new BigDecimal("0.3048")),
    KM("KM", "公里", new BigDecimal("1"), new BigDecimal("1000")),
    MI("MI", "英里", new BigDecimal("1"), new BigDecimal("1609.344")),
    /**
     * This code carries a trailing dot, so a lookup must pass "Ml." exactly; keys are
     * case-sensitive, as "uM" also shows.
     */
    Ml("Ml.", "密耳", new BigDecimal("1"), new BigDecimal("0.0000254")),
    YD("YD", "码", new BigDecimal("1"), new BigDecimal("0.9144")),

    /**
     * Factors in this group are centimetres per unit, so 3 M01 × 100 = 300 and 45 MM01 × 0.1 =
     * 4.5.
     */
    MM01("MM", "毫米", new BigDecimal("1"), new BigDecimal("0.1")),
    CM01("CM", "厘米", new BigDecimal("1"), new BigDecimal("1")),
    DM01("DM", "分米", new BigDecimal("1"), new BigDecimal("10")),
    M01("M", "米", new BigDecimal("1"), new BigDecimal("100")),;

    private String unit;
    private String name;
    private BigDecimal baseNum;
    private BigDecimal conversionNum;

    public static final Map<String, LengthUnitEnum> BANK_TYP_ENUM_MAP = new HashMap();
    public static final Map<String, LengthUnitEnum> M_TYP_ENUM_MAP = new HashMap();

    static {
        // The static block runs after every constant is constructed, so getUnit() already returns
        // each code here.
        BANK_TYP_ENUM_MAP.put(MM01.getUnit(), MM01);
        BANK_TYP_ENUM_MAP.put(CM01.getUnit(), CM01);
        BANK_TYP_ENUM_MAP.put(DM01.getUnit(), DM01);
        BANK_TYP_ENUM_MAP.put(M01.getUnit(), M01);

        M_TYP_ENUM_MAP.put(NAM.getUnit(), NAM);
        M_TYP_ENUM_MAP.put(uM.getUnit(), uM);
        M_TYP_ENUM_MAP.put(MM.getUnit(), MM);
        M_TYP_ENUM_MAP.put(CM.getUnit(), CM);
        M_TYP_ENUM_MAP.put(DM.getUnit(), DM);
        M_TYP_ENUM_MAP.put(M.getUnit(), M);
        M_TYP_ENUM_MAP.put(FT.getUnit(), FT);
        M_TYP_ENUM_MAP.put(KM.getUnit(), KM);
        M_TYP_ENUM_MAP.put(MI.getUnit(), MI);
        M_TYP_ENUM_MAP.put(Ml.getUnit(), Ml);
        M_TYP_ENUM_MAP.put(YD.getUnit(), YD);
    }

    LengthUnitEnum(String unit, String name, BigDecimal baseNum, BigDecimal conversionNum) {
        this.unit = unit;
        this.name = name;
        this.baseNum = baseNum;
        this.conversionNum = conversionNum;
    }

    /**
     * Returns null for any code outside the four centimetre-scale entries, including null.
     */
    public static LengthUnitEnum getUnit(String unit) {
        return BANK_TYP_ENUM_MAP.get(unit);
    }
    public static LengthUnitEnum getEnumByUnit(String unit) {
        return M_TYP_ENUM_MAP.get(unit);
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
