/*
 * Ways a restricted field is limited: HIDDEN (type 1) hides it completely and DESEN (type 2) masks
 * it. The type is read through getType().
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 限制方式
 */
public enum LimitWayEnum {
    HIDDEN(1, "完全隐藏"),
    DESEN(2, "脱敏");

    private final Integer type;

    private final String desc;

    LimitWayEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
