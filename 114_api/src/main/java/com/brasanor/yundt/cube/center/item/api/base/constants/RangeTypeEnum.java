/*
 * Range scope as Integer codes, PART 0 and ALL 1, with a lookup from code back to the constant.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum RangeTypeEnum {
    PART(0),
    ALL(1);

    private final Integer code;

    RangeTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null for a null code or for any code other than 0 and 1.
     */
    public static RangeTypeEnum fromCode(Integer code) {
        for (RangeTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
