/*
 * Push states for dropship orders: waiting, pushed, failed and check-failed. Each is keyed by a
 * string code with a display name, and the lookups return null for unknown codes.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 一件代发推送状态
 */
public enum DropshipPushStatusEnum {
    WAIT_PUSH("WAIT_PUSH", "待推送"),
    SUCCESS("SUCCESS", "推送成功"),
    FAILED("FAILED", "推送失败"),
    CHECK_FAILED("CHECK_FAILED", "校验失败");

    private final String code;

    private final String name;

    DropshipPushStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The match is case-sensitive, so "success" finds nothing and yields null.
     */
    public static DropshipPushStatusEnum fromCode(String code) {
        for (DropshipPushStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Echoes a known code back and returns null otherwise, so it doubles as a validity check
     * before a status is stored.
     */
    public static String toCode(String code) {
        DropshipPushStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        DropshipPushStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
