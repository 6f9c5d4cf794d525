/*
 * Identity kinds a rule can be bound to; ROLE, with code "role", is the only constant. fromCode
 * scans the constants by code, and getDescByCode builds on fromCode to return the description.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 身份类型
 */
public enum IdentityTypeEnum {
    ROLE("role", "角色");

    private final String code;

    private final String desc;

    IdentityTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * 根据编码取身份类型，编码不支持时返回null
     */
    public static IdentityTypeEnum fromCode(String code) {
        for (IdentityTypeEnum value : values()) {
            // The constant's code is the receiver and is never null, so a null argument fails
            // every match and yields null. The match is case-sensitive, so "ROLE" finds nothing.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据编码取描述，编码不支持时返回null
     */
    public static String getDescByCode(String code) {
        IdentityTypeEnum value = fromCode(code);
        return value == null ? null : value.desc;
    }
}
