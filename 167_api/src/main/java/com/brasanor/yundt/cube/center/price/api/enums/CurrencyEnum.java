/*
 * Currencies, each with an integer type, a display name and a three-letter abbreviation, with
 * static lookups between these keys. Each lookup scans the constants in declaration order and
 * returns the first match.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

import org.apache.commons.lang3.StringUtils;

public enum CurrencyEnum {
    RMB(0, "人民币", "CNY"),
    MY(1, "美元", "USD"),
    RY(2, "日元", "JPY"),
    OY(3, "欧元", "EUR"),
    YB(4, "英镑", "GBP"),
    AY(5, "澳元", "AUD"),
    GY(6, "港元", "HKD"),
    AMY(7, "澳门元", "MOP"),
    ;

    private Integer type;
    private String desc;
    private String abbreviation;

    CurrencyEnum(Integer type, String desc, String abbreviation) {
        this.type = type;
        this.desc = desc;
        this.abbreviation = abbreviation;
    }

    /**
     * 通过货币标识返回
     * @param abbreviation
     * @return
     */
    public static Integer getTypeByAbbreviation(String abbreviation) {
        // Blank or null input returns null without scanning; matching is exact and case-sensitive,
        // so "USD" gives 1 but "usd" gives null.
        if (StringUtils.isNotBlank(abbreviation)) {
            for (CurrencyEnum value : CurrencyEnum.values()) {
                if (value.getAbbreviation().equals(abbreviation)) {
                    return value.getType();
                }
            }
        }
        return null;
    }

    /**
     * A null type returns null without scanning; for example 3 gives "EUR", and an unlisted number
     * such as 9 gives null.
     */
    public static String getAbbreviationByType(Integer type) {
        if (type != null) {
            for (CurrencyEnum b : CurrencyEnum.values()) {
                if (b.getType().equals(type)) {
                    return b.getAbbreviation();
                }
            }
        }
        return null;
    }

    public static String getNameByType(Integer type) {
        if (type != null) {
            for (CurrencyEnum b : CurrencyEnum.values()) {
                if (b.getType().equals(type)) {
                    return b.getDesc();
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other lookups, a null or unmatched name returns -1 rather than null, so callers
     * have to test for -1.
     */
    public static Integer getTypeByName(String name) {
        if (name != null) {
            for (CurrencyEnum b : CurrencyEnum.values()) {
                if (b.getDesc().equals(name)) {
                    return b.getType();
                }
            }
        }
        return -1;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
