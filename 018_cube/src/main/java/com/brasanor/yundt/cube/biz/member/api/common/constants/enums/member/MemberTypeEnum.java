/*
 * Member categories, staff "1" and ordinary "2", each with a Chinese label. Besides the linear
 * scans over values() that the sibling enums also use, it keeps a static code-to-constant map for
 * direct lookup by code.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public enum MemberTypeEnum {
    STAFF_MEMBER("1", "员工会员"),
    ORDINARY_MEMBER("2", "普通会员");

    private final String code;
    private final String name;

    /**
     * Filled once by the static block below. The enum constants are constructed before this field
     * and that block run, so getCode() already returns their codes there.
     */
    private static Map<String, MemberTypeEnum> codeMap = Maps.newHashMap();

    static {
        // Each constant is registered by hand, so a newly added constant is found by containCode
        // but not by getByCode until it is also put in here.
        codeMap.put(STAFF_MEMBER.getCode(), STAFF_MEMBER);
        codeMap.put(ORDINARY_MEMBER.getCode(), ORDINARY_MEMBER);
    }

    MemberTypeEnum(String code, String name) {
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
        Optional<MemberTypeEnum> result = Arrays.stream(MemberTypeEnum.values())
                .filter(memberTypeEnum -> memberTypeEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<MemberTypeEnum> result = Arrays.stream(MemberTypeEnum.values())
                .filter(memberTypeEnum -> memberTypeEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Parses the matched code, so "员工会员" gives "1" and then 1. Unknown or null labels return null.
     */
    public static Integer getCodeByName(String name) {
        Optional<MemberTypeEnum> result = Arrays.stream(MemberTypeEnum.values())
                .filter(memberTypeEnum -> memberTypeEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }

    /**
     * Hash lookup on the exact code, so "2" gives ORDINARY_MEMBER. An unknown code or null returns
     * null rather than throwing.
     */
    public static MemberTypeEnum getByCode(String code) {
        return codeMap.get(code);
    }
}
