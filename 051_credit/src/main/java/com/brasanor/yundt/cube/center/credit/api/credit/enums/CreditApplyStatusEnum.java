/*
 * Codes for the stage of a credit application, from waiting for review, through approval or
 * rejection, to partial and then full distribution of quota.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 授信申请状态
 */
public enum CreditApplyStatusEnum {
    WAIT(1, "待审核"),
    SUCCESS(2, "审核通过"),
    FAIL(3, "审核不通过"),
    RECEIVED(4, "部分下发"),
    DOWNED(5, "已下发");

    private final Integer code;
    private final String name;

    CreditApplyStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static CreditApplyStatusEnum fromCode(Integer code) {
        for (CreditApplyStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds on fromCode, so a null or unknown code gives a null name instead of an exception.
     */
    public static String toName(Integer code) {
        CreditApplyStatusEnum e = fromCode(code);
        return e == null ? null : e.getName();
    }

}
