/*
 * Lists day-based delivery frequencies with int codes 1 to 6: every day, every other day, every
 * two days, every three days, workdays and rest days. Each has a Chinese name.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum RateByDayEnum {
    EVERYDAY(1, "每天"),
    EVERY_OTHER_DAY(2, "隔一天"),
    EVERY_TWO_DAYS(3, "隔两天"),
    EVERY_THREE_DAYS(4, "隔三天"),
    WORKDAY(5, "工作日"),
    REST_DAY(6, "休息日");

    private final int code;
    private final String name;

    RateByDayEnum(int code, String name) {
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
     * The codes start at 1, so 0, 7 or null all return null.
     */
    public static RateByDayEnum getByCode(Integer code) {
        for (RateByDayEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
