/*
 * Names distribution modes by numeric code and label. Only the price-markup mode is defined, with
 * code 2, which matches the value 2 that the commander DTOs document for distribType.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.constants;

/**
 * 分销模式
 */
public enum DistributionTypeEnum {

    PREMIUM(2, "加价模式");

    private final Integer code;
    private final String name;

    DistributionTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
