/*
 * Describes each member card kind by numeric code, display name, card number length and a start
 * and end number, and maps a code back to its kind.
 */
package com.brasanor.yundt.cube.biz.member.api.card.enums;

import java.util.Arrays;
import java.util.Optional;

/**
 * <p>
 * 自动生成器 生成的开始编号结束编号
 * </p>
 *
 */
public enum MemberCardRuleEnum {
    /**
     * Code 0; both bounds have nine digits, matching the length of 9.
     */
    VIRTUAL_CARD(0, "虚拟卡", 9, 400000000L, 999999999L),
    /**
     * Code 1; both bounds have eight digits, matching the length of 8.
     */
    PHYSICAL_CARD(1, "实体卡", 8, 90000000L, 99999999L),
    ;

    private final Integer code;
    private final String name;
    private final Integer length;
    private final Long startNo;
    private final Long endNo;

    MemberCardRuleEnum(Integer code, String name, Integer length, Long startNo, Long endNo) {
        this.code = code;
        this.name = name;
        this.length = length;
        this.startNo = startNo;
        this.endNo = endNo;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getLength() {
        return length;
    }

    public Long getStartNo() {
        return startNo;
    }

    public Long getEndNo() {
        return endNo;
    }

    /**
     * Null or unmatched codes give null; codes are compared by int value, so any Integer equal to
     * 1 finds PHYSICAL_CARD.
     */
    public static MemberCardRuleEnum getEnumByCode(Integer code) {
        if (null == code) {
            return null;
        }
        Optional<MemberCardRuleEnum> result = Arrays.stream(MemberCardRuleEnum.values())
                .filter(e -> e.getCode().intValue() == code.intValue()).findAny();
        if (result.isPresent()) {
            return result.get();
        }
        return null;
    }
}
