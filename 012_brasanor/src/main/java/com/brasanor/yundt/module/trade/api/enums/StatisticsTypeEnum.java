/*
 * Time ranges for order statistics, from today through last year plus a custom range, keyed by
 * string codes with lookups that return null for unknown codes.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单统计时间类型
 */
public enum StatisticsTypeEnum {
    TODAY("TODAY", "今天"),
    YESTERDAY("YESTERDAY", "昨天"),
    THIS_WEEK("THIS_WEEK", "本周"),
    LAST_WEEK("LAST_WEEK", "上周"),
    THIS_MONTH("THIS_MONTH", "本月"),
    LAST_MONTH("LAST_MONTH", "上月"),
    THIS_YEAR("THIS_YEAR", "今年"),
    LAST_YEAR("LAST_YEAR", "去年"),
    /**
     * Each constant holds only a code and a name; no date range is computed here, for CUSTOMIZE or
     * for any other constant.
     */
    CUSTOMIZE("CUSTOMIZE", "自定义");

    private final String code;

    private final String name;

    StatisticsTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive, so "today" returns null.
     */
    public static StatisticsTypeEnum fromCode(String code) {
        for (StatisticsTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String code) {
        StatisticsTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * The name lookup gives null for an unknown code.
     */
    public static String toName(String code) {
        StatisticsTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
