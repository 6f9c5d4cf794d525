/*
 * Lists weekdays as int codes from 1 for Monday through 7 for Sunday, each with a Chinese short
 * name.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum RateByWeekEnum {
    MONDAY(1, "周一"),
    TUESDAY(2, "周二"),
    WEDNESDAY(3, "周三"),
    THURSDAY(4, "周四"),
    FRIDAY(5, "周五"),
    SATURDAY(6, "周六"),
    SUNDAY(7, "周日");

    private final int code;
    private final String name;

    RateByWeekEnum(int code, String name) {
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
     * The numbering matches java.time.DayOfWeek.getValue. Null and codes outside 1 to 7 return
     * null.
     */
    public static RateByWeekEnum getByCode(Integer code) {
        for (RateByWeekEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
