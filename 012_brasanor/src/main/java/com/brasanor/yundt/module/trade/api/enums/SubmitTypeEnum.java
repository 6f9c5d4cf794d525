/*
 * Order submit modes, save or submit, keyed by string codes equal to the constant names, with
 * lookups that return null for unknown codes.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单提交类型
 */
public enum SubmitTypeEnum {
    SAVE("SAVE", "保存"),
    SUBMIT("SUBMIT", "提交");

    private final String code;

    private final String name;

    SubmitTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null input compares false against both codes and returns null.
     */
    public static SubmitTypeEnum fromCode(String code) {
        for (SubmitTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * "SUBMIT" returns "SUBMIT"; "submit" returns null.
     */
    public static String toCode(String code) {
        SubmitTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        SubmitTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
