/*
 * Maps gender options to underscore-prefixed codes and Chinese labels, with linear lookups over
 * values() by exact code or label.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum GenderEnum {
    MAN("_2", "男"),
    WOMAN("_1", "女"),
    OTHER("_0", "保密");

    private final String code;
    private final String name;

    GenderEnum(String code, String name) {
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
     * The argument must include the leading underscore, so "_2" matches MAN while "2" returns
     * false. Null also returns false.
     */
    public static boolean containCode(String code) {
        Optional<GenderEnum> result = Arrays.stream(values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<GenderEnum> result = Arrays.stream(values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Unlike the sibling enums that return Integer, this returns the stored code String unparsed,
     * so "男" gives "_2". An unknown or null label returns null.
     */
    public static String getCodeByName(String name) {
        Optional<GenderEnum> result = Arrays.stream(values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }
}
