/*
 * Maps the sort-field codes for the shop traffic analysis to enum constants, and each constant
 * also carries a display label. getByCode turns an incoming code string back into its constant.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 活动-店铺流量分析排序字段枚举
 */
public enum ActivityByShopSortFieldEnum {

    PV("pv", "浏览量"),
    NEWUV("newUv", "新增访客量"),
    UV("uv", "访客量"),
    TOTALPVTD("totalPvTd", "累计浏览量"),
    TOTALPVPERCENTAGE("totalPvPercentage", "累计浏览量占比"),
    TOTALUVTD("totalUvTd", "累计访客量"),
    TOTALUVPERCENTAGE("totalUvPercentage", "累计访客量占比"),

    ;

    private final String code;

    private final String name;

    /**
     * Returns null both for blank input and for an unknown code, so callers must check for null.
     * Matching is exact and case-sensitive: "newuv" gives null, while "newUv" gives NEWUV.
     */
    public static ActivityByShopSortFieldEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (ActivityByShopSortFieldEnum activityByShopSortFieldEnum : values()) {
            if (activityByShopSortFieldEnum.getCode().equals(code)) {
                return activityByShopSortFieldEnum;
            }
        }

        return null;
    }

    ActivityByShopSortFieldEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

}
