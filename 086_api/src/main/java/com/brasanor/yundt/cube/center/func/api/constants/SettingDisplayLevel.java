/*
 * Orders display levels from GLOBAL at 0 to BIZID at 3. It offers no lookup by code.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

public enum SettingDisplayLevel {
    GLOBAL(0),
    TENANT(1),
    BIZSPACE(2),
    BIZID(3);

    private final Integer code;

    SettingDisplayLevel(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
