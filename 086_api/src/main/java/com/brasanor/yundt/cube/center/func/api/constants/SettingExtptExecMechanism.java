/*
 * Maps the execution mechanism codes of extension point implementations to constants and back: 1
 * is SEQUENTIAL and 2 is PARALLEL.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 扩展点实现的执行机制 (1：顺序执行 ；2： 并行执行)
 */
public enum SettingExtptExecMechanism {
    SEQUENTIAL(1),
    PARALLEL(2);

    private final Integer code;

    /**
     * Filled in the static block after the constants exist, so fromCode works once the class has
     * loaded.
     */
    private static final Map<Integer, SettingExtptExecMechanism> codeMapping = new HashMap<>();

    static {
        for (SettingExtptExecMechanism type : SettingExtptExecMechanism.values()) {
            codeMapping.put(type.code, type);
        }
    }

    SettingExtptExecMechanism(Integer code) {
        this.code = code;
    }

    /**
     * Returns null, not an exception, for any code other than 1 and 2.
     */
    public static SettingExtptExecMechanism fromCode(Integer code) {
        return codeMapping.get(code);
    }

    public Integer getCode() {
        return code;
    }
}
