/*
 * Lists the audit transition states of a platform order, each carrying a string code and a display
 * description. Two static maps index the constants by code for reverse lookup.
 */
package com.brasanor.yundt.cube.center.transform.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 *  平台单审核流转状态
 * </p>
 */
public enum PlatformOrderAuditStatusEnum {
    /**
     * 审核通过
     */
    AUDIT_PASS("audit_pass", "审核通过"),
    /**
     * 审核不通过
     */
    AUDIT_NOT_PASS("audit_not_pass", "审核不通过"),
    /**
     * 反审至待上游审核
     */
    WAIT_TO_UP("wait_to_up", "反审至待上游审核"),
    /**
     * 反审至待物流审核
     */
    WAIT_TO_LOGISTICS("wait_to_logistics", "反审至待物流审核");

    /**
     * The codes must be unique across constants, because Collectors.toMap throws on a duplicate
     * key and that would fail enum initialisation.
     */
    private String code;
    private String desc;

    PlatformOrderAuditStatusEnum(String code, String desc) {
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
     * Built after the constants exist, since enum constants are initialised before later static
     * fields, so values() is fully populated here.
     */
    public static final Map<String, PlatformOrderAuditStatusEnum> CODE_LOOKUP = Arrays.stream(PlatformOrderAuditStatusEnum.values())
            .collect(Collectors.toMap(item -> item.getCode(), item -> item));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformOrderAuditStatusEnum.values())
            .collect(Collectors.toMap(item -> item.getCode(), item -> item.getDesc()));

    /**
     * Returns null for any code without a constant, e.g. "submit".
     */
    public static PlatformOrderAuditStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the one shared static map, so every constant yields the same map.
     */
    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }
}
