/*
 * Yes/no switch. ON is "1" and OFF is "0"; getName returns the label.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 开关
 */
public enum SwitchEnum {

    ON("1", "是"),
    OFF("0", "否");

    private final String code;
    private final String desc;

    SwitchEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return desc;
    }
}
