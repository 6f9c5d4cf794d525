/*
 * Yes/no flag for paid membership, coding 是 as "1" and 否 as "0", with static lookups that scan
 * values() comparing with String.equals.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum IsPayMemberEnum {
    YES("1", "是"),
    NO("0", "否");

    private final String code;
    private final String name;

    IsPayMemberEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static boolean containCode(String code) {
        Optional<IsPayMemberEnum> result = Arrays.stream(IsPayMemberEnum.values())
                .filter(isPayMemberEnum -> isPayMemberEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    /**
     * Compares against the Chinese labels only, so the constant names "YES" and "NO" are not
     * accepted and return false.
     */
    public static boolean containName(String name) {
        Optional<IsPayMemberEnum> result = Arrays.stream(IsPayMemberEnum.values())
                .filter(isPayMemberEnum -> isPayMemberEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Returns 1 for "是" and 0 for "否" after parsing the code. A null result means the label was
     * not found and will throw if auto-unboxed to int.
     */
    public static Integer getCodeByName(String name) {
        Optional<IsPayMemberEnum> result = Arrays.stream(IsPayMemberEnum.values())
                .filter(isPayMemberEnum -> isPayMemberEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }
}
