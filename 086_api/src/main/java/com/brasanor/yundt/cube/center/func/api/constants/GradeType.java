/*
 * Gives the grade levels the codes 0 to 2. A reverse lookup table is filled from values() when the
 * enum class initializes.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 级别(0:全局 1:租户 2:应用)
 */
public enum GradeType {
    GLOBAL(0),
    TENANT(1),
    APPINSTANCE(2);

    private final Integer code;

    private static final Map<Integer, GradeType> codeMapping = new HashMap<>();

    static {
        for (GradeType type : GradeType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    GradeType(Integer code) {
        this.code = code;
    }

    /**
     * fromCode(1) gives TENANT. Unknown or null codes give null rather than an exception.
     */
    public static GradeType fromCode(Integer code) {
        return codeMapping.get(code);
    }

    public Integer getCode() {
        return code;
    }
}
