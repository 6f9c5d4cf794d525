/*
 * Codes for the two kinds of credit application. Each name is the same short uppercase tag as its
 * constant.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 授信申请类型
 */
public enum CreditApplyTypeEnum {
    SXSQ(1, "SXSQ"),
    PLSX(2, "PLSX");

    private final Integer code;
    private final String name;

    CreditApplyTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static CreditApplyTypeEnum fromCode(Integer code) {
        for (CreditApplyTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * toName(1) returns SXSQ and toName(2) returns PLSX; any other code, including null, gives
     * null.
     */
    public static String toName(Integer code) {
        CreditApplyTypeEnum e = fromCode(code);
        return e == null ? null : e.getName();
    }

}
