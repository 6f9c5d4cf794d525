/*
 * Lists four audit states, each pairing a code string with a Chinese description. The static
 * helpers look a constant up by its code and return its code or description, or null when no code
 * matches.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

import java.util.Arrays;

public enum AuditStatusEnum {

    DRAFT("DRAFT", "草稿"),
    WAIT_AUDIT("WAIT_AUDIT", "待审核"),
    AUDIT_REJECT("AUDIT_REJECT", "审核不通过"),
    AUDIT_PASS("AUDIT_PASS", "审核通过"),

    ;




    private String code;

    private String desc;

    AuditStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * The enum constants are singletons, so a change made through this setter is seen by every
     * user of that constant and by getByCode.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static AuditStatusEnum getByCode(String code) {
        // Scans values() in declaration order and returns the first constant whose code exactly
        // and case-sensitively equals the argument. Null or unknown input, such as "draft",
        // returns null.
        return Arrays.stream(AuditStatusEnum.values()).filter(bean -> (bean.getCode() + "").equals(code)).findFirst().orElse(null);
    }


    /**
     * Returns the argument itself when it is a known code, so "DRAFT" gives "DRAFT" and "X" gives
     * null.
     */
    public static String toCode(String status) {
        AuditStatusEnum newEnum = getByCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }


    public static String toName(String status) {
        AuditStatusEnum newEnum = getByCode(status);
        return newEnum == null ? null : newEnum.getDesc();
    }
}
