/*
 * Maps setting value types to int codes that are grouped, not contiguous: 11 to 17, then 20, then
 * 31 and 32. A static map built at class load turns a stored code back into its constant through
 * fromCode.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

public enum SettingValueType {
    INTEGER(11),
    NUMBERIC(12),
    DATE(13),
    BOOLEAN(14),
    STRING(15),
    TIME_SLOT(16),
    TABULAR(17),
    ENUM(20),
    SPIEXTPT(31),
    DOMAINEVENT_EXTPT(32);

    private final int code;

    private SettingValueType(int code) {
        this.code = code;
    }

    /**
     * Built once after all constants exist; each code must stay unique, or a later constant
     * silently replaces an earlier one in the map.
     */
    private static final Map<Integer, SettingValueType> codeMapping = new HashMap<Integer, SettingValueType>();

    static {
        for (SettingValueType type : SettingValueType.values()) {
            codeMapping.put(type.code, type);
        }
    }

    /**
     * Returns null for any unmapped code, such as 18 or 30 in the gaps.
     */
    public static SettingValueType fromCode(int code) {
        return codeMapping.get(code);
    }

    public int getCode() {
        return code;
    }
}
