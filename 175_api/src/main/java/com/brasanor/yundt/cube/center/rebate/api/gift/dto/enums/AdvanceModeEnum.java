/*
 * When an advance takes effect, either immediately or at a set time. Codes equal the constant
 * names.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 预支方式
 */
public enum AdvanceModeEnum {

    IMMEDIATELY("IMMEDIATELY", "立即生效"),
    FIXED_TIME("FIXED_TIME", "定时生效");

    private final String code;
    private final String desc;

    AdvanceModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
