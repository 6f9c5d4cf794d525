/*
 * Maps parameter value types to stable int codes 0 to 4. A static lookup table built once at class
 * load lets fromCode turn a stored code back into its constant.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

public enum ParamValueType {
    TEXT(0),
    INTEGER(1),
    BOOLEAN(2),
    DATE(3),
    DECIMAL(4);

    private final int code;

    private ParamValueType(int code) {
        this.code = code;
    }

    /**
     * Filled by the static block below; it is read afterwards through fromCode.
     */
    private static final Map<Integer, ParamValueType> codeMapping = new HashMap<Integer, ParamValueType>();

    static {
        for (ParamValueType type : ParamValueType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    /**
     * HashMap.get returns null for unknown codes, so fromCode(5) yields null and callers must
     * check before use.
     */
    public static ParamValueType fromCode(int code) {
        return codeMapping.get(code);
    }

    public int getCode() {
        return code;
    }
}
