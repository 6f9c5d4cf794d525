/*
 * Codes for a credit account's status: normal, frozen or invalid.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 信用账户状态
 */
public enum CreditAccountStatusEnum {
    GOOD(1, "正常"),
    BAD(2, "冻结"),
    NOT_EFFECT(3, "失效");

    private final Integer code;
    private final String name;

    CreditAccountStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans every constant; a null or unknown code returns null.
     */
    public static CreditAccountStatusEnum fromCode(Integer code) {
        for (CreditAccountStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds on fromCode, so toName(2) gives the frozen label and toName(9) gives null instead of
     * throwing.
     */
    public static String toName(Integer code) {
        CreditAccountStatusEnum e = fromCode(code);
        return e == null ? null : e.getName();
    }

}
