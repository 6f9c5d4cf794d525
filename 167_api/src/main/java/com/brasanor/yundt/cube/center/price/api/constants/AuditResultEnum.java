/*
 * Maps audit outcomes to String codes: "1" for pass and "0" for not pass. fromCode provides the
 * reverse lookup.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 审核结果：1-通过、0-不通过。
 */
public enum AuditResultEnum {

    PASS("1", "通过"),
    NOT_PASS("0", "不通过");

    private final String code;
    private final String name;

    AuditResultEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The code getter is named toCode here, not getCode as in the sibling enums.
     */
    public String toCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 按编码查找，未找到返回 null。
     */
    public static AuditResultEnum fromCode(String code) {
        // A linear scan over the two constants using null-safe Objects.equals. For example, "0"
        // returns NOT_PASS. A null code or "2" falls through and returns null.
        for (AuditResultEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
