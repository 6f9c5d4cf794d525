/*
 * Maps each education level to a string code and a Chinese label, with static lookups that scan
 * values() for an exact code or label match. The codes run "0" to "6" in declaration order, and
 * getCodeByName converts the matched code into an Integer.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum EducationEnum {
    PRIMARYSCHOOL("0", "小学"),
    MIDDLESXHOOL("1", "初中"),
    HIGHSCHOOL("2", "高中"),
    JUNIORCOLLEGE("3", "专科"),
    UNDERGRADUATE("4", "本科"),
    MASTER("5", "硕士"),
    DOCTOR("6", "博士");

    private final String code;
    private final String name;

    EducationEnum(String code, String name) {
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
     * Returns true only when some constant's code equals the argument exactly. A null argument
     * gives false because the constant's code is the receiver of equals.
     */
    public static boolean containCode(String code) {
        Optional<EducationEnum> result = Arrays.stream(EducationEnum.values())
                .filter(myEnum -> myEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<EducationEnum> result = Arrays.stream(EducationEnum.values())
                .filter(myEnum -> myEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Looks up by label and parses the code, so "本科" gives "4" and then 4. An unknown or null
     * label returns null rather than throwing.
     */
    public static Integer getCodeByName(String name) {
        Optional<EducationEnum> result = Arrays.stream(EducationEnum.values())
                .filter(myEnum -> myEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }
}
