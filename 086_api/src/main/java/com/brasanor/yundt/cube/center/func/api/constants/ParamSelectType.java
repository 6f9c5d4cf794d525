/*
 * Maps parameter select codes 0 to 2 onto constants. A code-to-constant table is filled once in a
 * static block.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务参数的选择类型(0:输入;1:单选;2:多选)
 */
public enum ParamSelectType {
    TEXT_FIELD(0),
    SINGLE_SELECT(1),
    MULTI_SELECT(2);

    private final Integer code;

    private static final Map<Integer, ParamSelectType> codeMapping = new HashMap<>();

    static {
        for (ParamSelectType type : ParamSelectType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    ParamSelectType(Integer code) {
        this.code = code;
    }

    /**
     * fromCode(2) yields MULTI_SELECT. Any unmapped code, or null, yields null.
     */
    public static ParamSelectType fromCode(Integer code) {
        return codeMapping.get(code);
    }

    public Integer getCode() {
        return code;
    }
}
