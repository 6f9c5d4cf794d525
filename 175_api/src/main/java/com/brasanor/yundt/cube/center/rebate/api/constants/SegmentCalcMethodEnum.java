/*
 * Ways to compute a segment's rebate, each code equal to its constant name. getByCode does the
 * reverse lookup.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 分段计算方式
 */
public enum SegmentCalcMethodEnum {

    CALC_BY_PECT("CALC_BY_PECT", "按比例"),
    CALC_BY_FIX_AMT("CALC_BY_FIX_AMT", "固定金额"),
    CALC_BY_EACH_PIECE("CALC_BY_EACH_PIECE", "按每件");

    private final String code;
    private final String desc;

    SegmentCalcMethodEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The match is exact and case-sensitive: "CALC_BY_FIX_AMT" yields CALC_BY_FIX_AMT, and any
     * null or unmatched input yields null.
     */
    public static SegmentCalcMethodEnum getByCode(String type) {
        for (SegmentCalcMethodEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
