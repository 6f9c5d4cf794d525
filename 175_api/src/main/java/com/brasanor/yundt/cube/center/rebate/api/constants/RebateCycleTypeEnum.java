/*
 * Rebate cycle lengths keyed by the Integer codes 1 to 3, read through getType and getDesc.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 返利周期: 1 月度 2 季度 3 年度
 */
public enum RebateCycleTypeEnum {

    MONTHLY(1, "月度"),
    QUARTER(2, "季度"),
    ANNUALLY(3, "年度");

    private final Integer code;
    private final String desc;

    RebateCycleTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getType() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan with Objects.equals: getByType(2) returns QUARTER, while null or 4 returns null.
     */
    public static RebateCycleTypeEnum getByType(Integer type) {
        for (RebateCycleTypeEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }
}
