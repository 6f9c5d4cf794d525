/*
 * Lists the overall flow states of a platform order, each with a string code and description, plus
 * static maps for lookup by code. Two codes, audit_pass and audit_not_pass, also appear in
 * PlatformOrderAuditStatusEnum. Each enum's forCode resolves them to its own constant.
 */
package com.brasanor.yundt.cube.center.transform.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 *  平台单流转状态
 * </p>
 *
 */
public enum PlatformOrderStatusEnum {
    /**
     * 提交订单
     */
    SUBMIT("submit", "提交订单"),
    /**
     * 审核通过
     */
    AUDIT_PASS("audit_pass", "审核通过"),
    /**
     * 审核不通过
     */
    AUDIT_NOT_PASS("audit_not_pass", "审核不通过"),
    /**
     * 取消订单
     */
    CANCEL("cancel", "取消订单");

    /**
     * Codes must be unique within this enum, or building the maps below throws at class
     * initialisation.
     */
    private String code;
    private String desc;

    PlatformOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Initialised after the constants, so values() already holds all four entries.
     */
    public static final Map<String, PlatformOrderStatusEnum> CODE_LOOKUP = Arrays.stream(PlatformOrderStatusEnum.values())
            .collect(Collectors.toMap(item -> item.getCode(), item -> item));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformOrderStatusEnum.values())
            .collect(Collectors.toMap(item -> item.getCode(), item -> item.getDesc()));

    /**
     * Returns null for an unknown code. For example, "wait_to_up" resolves only in
     * PlatformOrderAuditStatusEnum.
     */
    public static PlatformOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Gives back the shared static map rather than anything per constant.
     */
    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }
}
