/*
 * Status values keyed by codes "1" to "4" with Chinese labels, with static lookups that scan
 * values() for an exact code or label match.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum StatusEnum {
    ACTIVATION("1", "激活"),
    FROZEN("2", "冻结"),
    CANCELLATION("3", "注销"),
    LOSS("4", "挂失");

    private final String code;
    private final String name;

    StatusEnum(String code, String name) {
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
     * Returns true only for "1" through "4". Null, "0" and padded values such as "01" return
     * false.
     */
    public static boolean containCode(String code) {
        Optional<StatusEnum> result = Arrays.stream(StatusEnum.values())
                .filter(statusEnum -> statusEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<StatusEnum> result = Arrays.stream(StatusEnum.values())
                .filter(statusEnum -> statusEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Parses the matched code, so "冻结" gives 2 and "挂失" gives 4. An unknown or null label returns
     * null.
     */
    public static Integer getCodeByName(String name) {
        Optional<StatusEnum> result = Arrays.stream(StatusEnum.values())
                .filter(statusEnum -> statusEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }
}
