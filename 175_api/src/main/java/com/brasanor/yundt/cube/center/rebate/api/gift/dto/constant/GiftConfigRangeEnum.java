/*
 * Option values for the rebate range. The codes are strings from "1" to "3".
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

/**
 * 赠品额度返利范围(总控配置 rebateRangeList 的取值):订单赠送额度按哪些金额计算
 */
public enum GiftConfigRangeEnum {

    RANGE_FRIST("1", "扣除促销优惠"),
    RANGE_SECTION("2", "区间返利"),
    RANGE_THREE("3", "扣除返利抵扣");

    private final String code;
    private final String desc;

    GiftConfigRangeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Callers compare stored values against this string with equals; no reverse lookup exists.
     */
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
