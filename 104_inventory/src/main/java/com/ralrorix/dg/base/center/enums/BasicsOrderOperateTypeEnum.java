/*
 * Four operation types for base orders, each a lower-case code with an upper-case desc.
 */
package com.ralrorix.dg.base.center.enums;

public enum BasicsOrderOperateTypeEnum {
    RECEIVE("receive", "RECEIVE"),
    DELIVERY("delivery", "DELIVERY"),
    OUT("out", "OUT"),
    IN("in", "IN");

    private final String code;
    private final String desc;

    BasicsOrderOperateTypeEnum(String code, String desc) {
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
     * Linear, case-sensitive scan: in gives IN, while IN or null gives null.
     */
    public static BasicsOrderOperateTypeEnum getByCode(String code) {
        for (BasicsOrderOperateTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
