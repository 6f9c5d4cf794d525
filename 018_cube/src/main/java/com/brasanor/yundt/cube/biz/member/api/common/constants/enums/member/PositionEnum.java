/*
 * Occupation categories with underscore-prefixed codes "_10" to "_50" in steps of ten and Chinese
 * labels, looked up by scanning values() for an exact match.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum PositionEnum {
    STUDENT("_10", "学生"),
    WORKER("_20", "上班族"),
    PROFESSION("_30", "自由职业"),
    RETIRE("_40", "退休"),
    JOBLESS("_50", "没有工作");

    private final String code;
    private final String name;

    PositionEnum(String code, String name) {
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
     * The leading underscore is part of the code, so "_30" matches PROFESSION but "30" returns
     * false. Null returns false.
     */
    public static boolean containCode(String code) {
        Optional<PositionEnum> result = Arrays.stream(PositionEnum.values())
                .filter(positionEnum -> positionEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    /**
     * Exact label comparison, so "上班族" is found while the same text with surrounding spaces is
     * not.
     */
    public static boolean containName(String name) {
        Optional<PositionEnum> result = Arrays.stream(PositionEnum.values())
                .filter(positionEnum -> positionEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Returns the stored code String without parsing, so "退休" gives "_40". An unknown or null
     * label returns null.
     */
    public static String getCodeByName(String name) {
        Optional<PositionEnum> result = Arrays.stream(PositionEnum.values())
                .filter(positionEnum -> positionEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }
}
