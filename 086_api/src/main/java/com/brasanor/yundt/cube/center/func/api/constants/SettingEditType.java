/*
 * Maps the edit type codes 1 and 2 to INPUT and CHOICE, with a static table for reverse lookup.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 值编辑类型 (1： 输入 ；2： 选择)
 */
public enum SettingEditType {
    INPUT(1),
    CHOICE(2);

    private final Integer code;

    private static final Map<Integer, SettingEditType> codeMapping = new HashMap<>();

    static {
        for (SettingEditType type : SettingEditType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    SettingEditType(Integer code) {
        this.code = code;
    }

    /**
     * Code 0, any other unknown code and null all return null, since the table holds only 1 and 2.
     */
    public static SettingEditType fromCode(Integer code) {
        return codeMapping.get(code);
    }

    public Integer getCode() {
        return code;
    }
}
