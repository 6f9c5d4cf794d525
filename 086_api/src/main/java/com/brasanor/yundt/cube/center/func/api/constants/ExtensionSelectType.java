/*
 * Maps the numeric extension select codes 0, 1 and 2 to constants. A static table, filled once
 * when the class loads, gives the reverse lookup.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 扩展点类型 0: 单实现生效 1：链式实现生效 2:并行实现生效
 */
public enum ExtensionSelectType {
    SINGLE_SELECT(0),
    Multi_SERIAL(1),
    MULTI_PARALLEL(2);

    private final Integer code;

    private static final Map<Integer, ExtensionSelectType> codeMapping = new HashMap<>();

    static {
        for (ExtensionSelectType type : ExtensionSelectType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    ExtensionSelectType(Integer code) {
        this.code = code;
    }

    /**
     * Returns null for any code outside 0 to 2, and for null, because the map has no entry for it.
     */
    public static ExtensionSelectType fromCode(Integer code) {
        return codeMapping.get(code);
    }

    public Integer getCode() {
        return code;
    }
}
