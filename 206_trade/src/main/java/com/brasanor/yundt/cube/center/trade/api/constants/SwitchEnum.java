/*
 * Two switch states whose value strings equal their constant names ON and OFF.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 开关：ON-开，OFF-关
 */
public enum SwitchEnum {

    ON("ON"),
    OFF("OFF");

    private final String value;

    SwitchEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
