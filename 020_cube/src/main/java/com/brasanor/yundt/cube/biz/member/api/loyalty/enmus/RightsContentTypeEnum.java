/*
 * Lists the seven rights content types, each pairing a three-digit code string from "100" to "106"
 * with a Chinese display name. The static lookups scan every constant in declaration order.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.enmus;

import java.util.Arrays;
import java.util.Optional;

/**
 * 权益内容类型
 */
public enum RightsContentTypeEnum {

    /**
     * 优惠券类
     */
    COUNPON("100", "优惠券类"),
    /**
     * 积分类
     */
    POINT("101", "积分类"),
    /**
     * 折扣价
     */
    DISCOUNT("102", "折扣价"),
    /**
     * 成长值
     */
    GROWTH("103", "成长值"),
    /**
     * 礼品卡
     */
    GIFTCARD("104", "礼品卡"),
    /**
     * 资格类
     */
    QUALIFICATIONS("105", "资格类"),
    /**
     * 第三方
     */
    THIRD("106", "第三方");

    private final String code;

    private final String name;

    RightsContentTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * True when some constant has exactly this code. A null argument returns false instead of
     * throwing, because equals is called on the constant's code and not on the argument.
     */
    public static boolean containCode(String code) {
        Optional<RightsContentTypeEnum> result = Arrays.stream(RightsContentTypeEnum.values()).filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<RightsContentTypeEnum> result = Arrays.stream(RightsContentTypeEnum.values()).filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Resolves a display name to its code, so "积分类" gives "101". An unknown or null name returns
     * null, so callers need a null check.
     */
    public static String getCodeByName(String name) {
        Optional<RightsContentTypeEnum> result = Arrays.stream(RightsContentTypeEnum.values()).filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }

}
