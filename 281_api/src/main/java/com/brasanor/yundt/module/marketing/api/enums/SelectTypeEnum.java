/*
 * Maps the codes 0, 1 and 2 to display names and looks up a name from a code given as a string.
 */
package com.brasanor.yundt.module.marketing.api.enums;

/**
 * 适用商品：0不限，1指定商品，2指定品类
 */
public enum SelectTypeEnum {
    ALL(0, "不限"),
    ITEM(1, "指定商品"),
    CATEGORY(2, "指定品类");

    private final Integer code;
    private final String name;

    SelectTypeEnum(Integer code, String name) {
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
     * Compares String.valueOf(code) with the argument, so toName("1") returns the ITEM name. An
     * unmatched code, a null code, or a padded one such as " 1" returns null.
     */
    public static String toName(String code) {
        for (SelectTypeEnum e : values()) {
            if (String.valueOf(e.code).equals(code)) {
                return e.name;
            }
        }
        return null;
    }
}
