/*
 * Lifecycle states of an advance. Each code is identical to its constant name. toName maps a code
 * to its label.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 预支状态
 */
public enum AdvanceStatusEnum {

    WAIT_RETURN("WAIT_RETURN", "待归还"),
    IS_SEND("IS_SEND", "已发放"),
    NO_RETURN("NO_RETURN", "无需归还"),
    ALEADY_RETURN("ALEADY_RETURN", "已归还");

    private final String code;
    private final String desc;

    AdvanceStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan by code; no match returns the input code itself, so callers always get a
     * displayable string.
     */
    public static String toName(String code) {
        for (AdvanceStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.desc;
            }
        }
        return code;
    }
}
