/*
 * Freeze states with two-digit string codes "00" and "01". There is no lookup method.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 冻结状态 (解冻后记为 02)
 */
public enum FreezeStatusEnum {

    DEFAULT("00", "未冻结"),
    FREEZEING("01", "冻结中");

    private final String code;
    private final String desc;

    FreezeStatusEnum(String code, String desc) {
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
