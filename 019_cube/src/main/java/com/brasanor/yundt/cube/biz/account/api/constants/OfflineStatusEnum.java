/*
 * Defines the three audit states for offline records: "0" waiting, "1" passed and "2" refused.
 * Static lookups stream values() to test whether a code or name exists, or to translate one into
 * the other. A lookup returns false or null when no constant matches, including for a null
 * argument.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

import java.util.Arrays;
import java.util.Optional;

public enum OfflineStatusEnum {
    /**
     * 待审核
     */
    WAIT("0", "待审核"),


    /**
     * 审核通过
     */
    PASS("1", "审核通过"),


    /**
     * 审核不通过
     */
    REFUSE("2", "审核不通过");

    private final String code;
    private final String name;

    OfflineStatusEnum(final String code, final String name) {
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
     * For example, "2" returns true, and "3" returns false.
     */
    public static boolean containCode(String code) {
        Optional<OfflineStatusEnum> result = Arrays.stream(OfflineStatusEnum.values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        return result.isPresent();
    }

    public static boolean containName(String name) {
        Optional<OfflineStatusEnum> result = Arrays.stream(OfflineStatusEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        return result.isPresent();
    }

    /**
     * For example, 审核不通过 returns "2".
     */
    public static String getCodeByName(String name) {
        Optional<OfflineStatusEnum> result = Arrays.stream(OfflineStatusEnum.values())
                .filter(genderEnum -> genderEnum.getName().equals(name)).findAny();
        if (result.isPresent()) {
            return result.get().getCode();
        }
        return null;
    }

    /**
     * For example, "1" returns 审核通过, and an unmatched code returns null.
     */
    public static String getNameByCode(String code) {
        Optional<OfflineStatusEnum> result = Arrays.stream(OfflineStatusEnum.values())
                .filter(genderEnum -> genderEnum.getCode().equals(code)).findAny();
        if (result.isPresent()) {
            return result.get().getName();
        }
        return null;
    }
}
