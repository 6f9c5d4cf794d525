/*
 * Holds the two audit states, whose codes equal their constant names. No reverse lookup is
 * offered.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 审核状态：通过、不通过。
 */
public enum AuditStatusEnum {

    /**
     * Unlike AuditResultEnum's "1" and "0", these codes are the spelled-out words PASS and
     * NOT_PASS.
     */
    PASS("PASS", "通过"),
    NOT_PASS("NOT_PASS", "不通过");

    private final String code;
    private final String desc;

    AuditStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
