/*
 * Maps yearly income bands to Chinese range labels and to codes "10" through "60" in steps of ten,
 * with lookups that scan values() for an exact match.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums.member;

import java.util.Arrays;
import java.util.Optional;

public enum IncomeEnum {
    INCOME_1("10", "少于3万"),
    INCOME_2("20", "3万-6万"),
    INCOME_3("30", "6万-10万"),
    INCOME_4("40", "10万-15万"),
    INCOME_5("50", "15万-25万"),
    INCOME_6("60", "超过25万");

    private final String code;
    private final String name;

    IncomeEnum(String code, String name) {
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
        Optional<IncomeEnum> result = Arrays.stream(IncomeEnum.values())
                .filter(incomeEnum -> incomeEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    /**
     * Labels must match exactly, including the hyphen and the 万 unit, as in "3万-6万". Any other
     * spelling returns false.
     */
    public static boolean containName(String name) {
        Optional<IncomeEnum> result = Arrays.stream(IncomeEnum.values())
                .filter(incomeEnum -> incomeEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * Parses the matched code, so "6万-10万" gives "30" and then 30. An unknown or null label
     * returns null.
     */
    public static Integer getCodeByName(String name) {
        Optional<IncomeEnum> result = Arrays.stream(IncomeEnum.values())
                .filter(incomeEnum -> incomeEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return Integer.parseInt(result.get().getCode());
        }
        return null;
    }
}
