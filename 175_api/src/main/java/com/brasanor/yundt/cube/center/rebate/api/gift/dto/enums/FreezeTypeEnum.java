/*
 * Freeze purpose. It has a single constant, whose code equals its name.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 冻结类型
 */
public enum FreezeTypeEnum {

    THIS_USE("THIS_USE", "本单使用");

    private final String code;
    private final String desc;

    FreezeTypeEnum(String code, String desc) {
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
