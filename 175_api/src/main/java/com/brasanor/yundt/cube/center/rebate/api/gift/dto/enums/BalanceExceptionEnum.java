/*
 * Balance error codes. Each desc is a String.format template that BalanceAssert fills with
 * arguments.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums;

import java.util.Objects;

/**
 * 额度异常
 */
public enum BalanceExceptionEnum {

    DATA_NOT_EXIST("10001", "%s不存在");

    private final String code;
    private final String desc;

    BalanceExceptionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Same value as getDesc; BalanceAssert reads this one as the format template.
     */
    public String getMsg() {
        return desc;
    }

    public String getDesc() {
        return desc;
    }
}
