/*
 * Codes for fixed (1) and temporary (2) quota. fromCode scans the constants and returns null for
 * an unknown or null code.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 额度类型
 */
public enum QuotaTypeEnum {
    NORMAL(1, "固定额度"),
    TEMP(2, "临时额度");

    private final Integer code;
    private final String name;

    QuotaTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static QuotaTypeEnum fromCode(Integer code) {
        for (QuotaTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds on fromCode, so toName(2) yields the temporary label and toName(3) yields null.
     */
    public static String toName(Integer code) {
        QuotaTypeEnum e = fromCode(code);
        return e == null ? null : e.getName();
    }

}
