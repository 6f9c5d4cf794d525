/*
 * Audit outcomes whose code matches the constant name, with getType and getCode returning the same
 * string. So Enum.valueOf on a code yields the constant and throws for an unknown code.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 审核状态
 */
public enum AuditStatusEnum {

    PASS("PASS", "审核通过"),
    REJECT("REJECT", "审核不通过");

    private final String code;
    private final String desc;

    AuditStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
