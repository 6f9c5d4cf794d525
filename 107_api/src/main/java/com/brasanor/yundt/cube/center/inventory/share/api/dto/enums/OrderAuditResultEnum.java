/*
 * Defines the two audit outcomes as snake-case codes with upper-case descriptions, plus a reverse
 * lookup from code to constant.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum OrderAuditResultEnum {
    AUDIT_PASS("audit_pass", "AUDIT_PASS"),
    AUDIT_FAILED("audit_failed", "AUDIT_FAILED");

    private final String code;
    private final String desc;

    OrderAuditResultEnum(String code, String desc) {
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
     * Matches only against code and is case-sensitive. getByCode("audit_pass") returns AUDIT_PASS,
     * while "AUDIT_PASS" or a null code returns null.
     */
    public static OrderAuditResultEnum getByCode(String code) {
        for (OrderAuditResultEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
