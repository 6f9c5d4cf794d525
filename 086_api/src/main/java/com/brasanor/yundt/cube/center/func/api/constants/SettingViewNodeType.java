/*
 * Numbers the node kinds of a settings view from DOMAIN at 1 to OPTION at 4, without reverse
 * lookup.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

public enum SettingViewNodeType {
    DOMAIN(1),
    CAPABILITY(2),
    SETTING(3),
    OPTION(4);

    private final Integer code;

    SettingViewNodeType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
