/*
 * Lists the document lifecycle states, each with a String code equal to its constant name and a
 * Chinese label. getByCode is the only lookup; toName and getNameByType both go through it, so all
 * three return null for an unknown or null code.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.util.Objects;

/**
 * 价格单据状态：草稿、待审核、审核通过、审核不通过、待生效、生效中、已失效、已过期、已变更。编码即状态名。
 */
public enum PriceStatusEnum {

    DRAFT("DRAFT", "草稿"),
    WAIT_AUDIT("WAIT_AUDIT", "待审核"),
    AUDIT_PASS("AUDIT_PASS", "审核通过"),
    AUDIT_REJECT("AUDIT_REJECT", "审核不通过"),
    WAIT_TAKE_EFFECT("WAIT_TAKE_EFFECT", "待生效"),
    EFFECT("EFFECT", "生效中"),
    INVALID("INVALID", "已失效"),
    EXPIRED("EXPIRED", "已过期"),
    CHANGED("CHANGED", "已变更");

    private final String code;
    private final String name;

    PriceStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same label as getName.
     */
    public String getDesc() {
        return name;
    }

    /**
     * 按编码查找，未找到返回 null。
     */
    public static PriceStatusEnum getByCode(String code) {
        // Linear scan over the nine constants; Objects.equals lets a null code fall through to
        // null.
        for (PriceStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 编码对应的名称，未找到返回 null。
     */
    public static String toName(String code) {
        PriceStatusEnum e = getByCode(code);
        // For example, "EFFECT" gives 生效中 and "UNKNOWN" gives null.
        return e == null ? null : e.name;
    }

    /**
     * Same result as toName for every input.
     */
    public static String getNameByType(String code) {
        return toName(code);
    }
}
