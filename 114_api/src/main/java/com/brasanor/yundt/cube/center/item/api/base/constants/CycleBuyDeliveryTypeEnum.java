/*
 * Lists the cycle-buy delivery cadences (by day, by week, by month) with int codes 0 to 2 and
 * Chinese display names.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum CycleBuyDeliveryTypeEnum {
    BY_DAY(0, "按天"),
    BY_WEEK(1, "按周"),
    BY_MONTH(2, "按月");

    private final int code;
    private final String name;

    CycleBuyDeliveryTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Objects.equals compares the boxed int code, so a null argument matches nothing and returns
     * null, as does an unknown code such as 3.
     */
    public static CycleBuyDeliveryTypeEnum getByCode(Integer code) {
        for (CycleBuyDeliveryTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
