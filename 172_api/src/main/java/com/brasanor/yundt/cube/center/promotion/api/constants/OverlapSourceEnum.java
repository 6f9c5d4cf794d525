/*
 * Two sources of stacked activities, each with an Integer code and a label. There is no lookup
 * from a code, so mapping back needs a scan of values().
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * 活动叠加来源：限时特价1，换购2
 */
public enum OverlapSourceEnum {
    TIME_DISCOUNT(1, "限时特价"),
    EXCHANGE(2, "换购");

    private final Integer code;
    private final String desc;

    OverlapSourceEnum(Integer code, String desc) {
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
