/*
 * Marital status values with code "1" for 已婚 and "2" for 未婚, plus linear lookups by exact code or
 * label. No constant has code "0", so a zero input is reported as absent.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum MaritalStatusEnum {
    MARRIED("1", "已婚"),
    UNMARRIED("2", "未婚");

    private final String code;
    private final String name;

    MaritalStatusEnum(String code, String name) {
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
     * Returns false for "0", for null and for any code other than "1" and "2".
     */
    public static boolean containCode(String code) {
        Optional<MaritalStatusEnum> result = Arrays.stream(MaritalStatusEnum.values())
                .filter(maritalStatusEnum -> maritalStatusEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<MaritalStatusEnum> result = Arrays.stream(MaritalStatusEnum.values())
                .filter(maritalStatusEnum -> maritalStatusEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Parses the matched code, so "未婚" gives "2" and then 2. Unmatched or null labels return null.
     */
    public static Integer getCodeByName(String name) {
        Optional<MaritalStatusEnum> result = Arrays.stream(MaritalStatusEnum.values())
                .filter(maritalStatusEnum -> maritalStatusEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }
}
