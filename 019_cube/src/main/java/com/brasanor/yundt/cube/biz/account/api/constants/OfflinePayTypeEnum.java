/*
 * Maps offline payment methods to the string codes "1" to "5" and their Chinese names. The four
 * static lookups stream values() linearly: two test whether a code or name exists, and two
 * translate between code and name, returning null when nothing matches. Codes and names are all
 * distinct, so findAny yields at most one constant.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

import java.util.Arrays;
import java.util.Optional;

public enum OfflinePayTypeEnum {
    /**
     * 现金
     */
    CASH("1", "现金"),


    /**
     * 刷卡
     */
    CARD("2", "刷卡"),


    /**
     * 微信
     */
    WECHAT("3", "微信"),


    /**
     * 支付宝
     */
    ALIPAY("4", "支付宝"),

    /**
     * 其他
     */
    OTHER("5", "其他"),
    /**
     * This lone semicolon ends the constant list after the trailing comma.
     */
    ;

    private final String code;
    private final String name;

    OfflinePayTypeEnum(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, "3" matches WECHAT and returns true, while "6" or null returns false, because
     * the filter calls equals on the constant's code.
     */
    public static boolean containCode(String code) {
        Optional<OfflinePayTypeEnum> result = Arrays.stream(OfflinePayTypeEnum.values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<OfflinePayTypeEnum> result = Arrays.stream(OfflinePayTypeEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * For example, 支付宝 returns "4", and an unknown name returns null.
     */
    public static String getCodeByName(String name) {
        Optional<OfflinePayTypeEnum> result = Arrays.stream(OfflinePayTypeEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }

    /**
     * For example, "1" returns 现金.
     */
    public static String getNameByCode(String code) {
        Optional<OfflinePayTypeEnum> result = Arrays.stream(OfflinePayTypeEnum.values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        if (result.isPresent()) {
            return result.get().getName();
        }
        return null;
    }
}
