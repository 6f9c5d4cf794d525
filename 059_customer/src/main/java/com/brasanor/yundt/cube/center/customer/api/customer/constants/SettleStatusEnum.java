/*
 * Fixed code-and-label pairs for a customer's settlement state. Callers store the Integer code and
 * read desc for display; compare codes with equals, not ==.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）
 */
public enum SettleStatusEnum {

    UNSETTLE(1, "未入驻"),
    SETTLED(3, "已入驻(启用)"),
    DISABLED(4, "禁用");

    private final Integer code;

    private final String desc;

    SettleStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
