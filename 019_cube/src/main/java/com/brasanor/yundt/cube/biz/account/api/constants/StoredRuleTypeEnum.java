/*
 * Lists stored-value rule types with the codes "100" to "103" and their Chinese names. Static
 * lookups stream values() to test whether a code or name exists and to translate a name into its
 * code; this enum has no code-to-name lookup. Unmatched input gives false or null.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

import java.util.Arrays;
import java.util.Optional;

public enum StoredRuleTypeEnum {
    /**
     * 积分
     */
    POINT("100", "积分"),

    /**
     * 优惠券
     */
    COUNPON("101", "优惠券"),

    /**
     * 权益
     */
    RIGHTS("102", "权益"),


    /**
     * 等级
     */
    LEVEL("103", "等级");

    private final String code;
    private final String name;

    StoredRuleTypeEnum(final String code, final String name) {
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
     * For example, "102" matches RIGHTS and returns true, while "104" returns false.
     */
    public static boolean containCode(String code) {
        Optional<StoredRuleTypeEnum> result = Arrays.stream(StoredRuleTypeEnum.values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<StoredRuleTypeEnum> result = Arrays.stream(StoredRuleTypeEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * For example, 等级 returns "103", and 储值 returns null.
     */
    public static String getCodeByName(String name) {
        Optional<StoredRuleTypeEnum> result = Arrays.stream(StoredRuleTypeEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }
}
