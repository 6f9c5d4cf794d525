/*
 * Defines the shipping modes as code/label pairs, with a lookup by code and a second lookup by a
 * logistics type field held on each constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 运输方式枚举
 */
public enum CsShippingTypeEnum {

    BY_LOAD("byLoad", "陆运"),
    BY_SEA("bySea", "海运"),
    BY_AIR("byAir", "空运"),
    CARLOAD("carload", "整车"),
    SINGLE("single", "零担");

    private String code;
    private String desc;
    /**
     * Only the three-argument constructor sets logisticsType; constants built with the
     * two-argument one leave it null.
     */
    private String logisticsType;

    private CsShippingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private CsShippingTypeEnum(String code, String desc, String logisticsType) {
        this.code = code;
        this.desc = desc;
        this.logisticsType = logisticsType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    /**
     * Returns null for a blank code or an unknown one; the match is exact, so "byAir" finds BY_AIR
     * but "byair" finds nothing.
     */
    public static CsShippingTypeEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(CsShippingTypeEnum.values()).stream()
                .filter(e -> e.getCode().equals(code))
                .findAny()
                .orElse(null);
    }

    /**
     * Returns null for a blank argument, or when no constant's logisticsType equals it.
     */
    public static CsShippingTypeEnum getByLogisticsType(String logisticsType) {
        if (StringUtils.isBlank(logisticsType)) {
            return null;
        }
        // logisticsType may be unset on a constant
        return Arrays.asList(CsShippingTypeEnum.values()).stream()
                .filter(e -> logisticsType.equals(e.getLogisticsType()))
                .findAny()
                .orElse(null);
    }
}
