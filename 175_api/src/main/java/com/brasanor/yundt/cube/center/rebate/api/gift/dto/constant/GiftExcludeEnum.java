/*
 * Exclusion flag with Integer codes: 0 for all and 1 for excluded. There is no lookup method.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 赠品排除
 */
public enum GiftExcludeEnum {

    ALL(0, "全部"),
    EXCLUDE(1, "排除");

    private final Integer code;
    private final String desc;

    GiftExcludeEnum(Integer code, String desc) {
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
