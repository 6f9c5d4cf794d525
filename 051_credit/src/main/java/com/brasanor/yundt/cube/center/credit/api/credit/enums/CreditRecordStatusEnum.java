/*
 * Codes for a credit record's status. Codes 1 to 3 repeat the account statuses and code 4 adds
 * overdue. fromCode returns null for a null or unknown code, and this enum has no toName helper.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 授信记录状态
 */
public enum CreditRecordStatusEnum {
    GOOD(1, "正常"),
    BAD(2, "冻结"),
    NOT_EFFECT(3, "失效"),
    OVER_DUE(4, "逾期");

    private final Integer code;
    private final String name;

    CreditRecordStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static CreditRecordStatusEnum fromCode(Integer code) {
        for (CreditRecordStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

}
