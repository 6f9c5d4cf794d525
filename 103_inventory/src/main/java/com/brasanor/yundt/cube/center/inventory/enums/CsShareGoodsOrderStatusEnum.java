/*
 * Share-goods order status, reject or wait_audit; getDescByCode returns the description text for a
 * code rather than the constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsShareGoodsOrderStatusEnum {
    REJECT("reject", "REJECT"),
    WAIT_AUDIT("wait_audit", "WAIT_AUDIT");

    private final String code;
    private final String desc;

    CsShareGoodsOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByCode(String code) {
        for (CsShareGoodsOrderStatusEnum e : values()) {
            if (e.code.equals(code)) {
                // "wait_audit" gives "WAIT_AUDIT"; unknown or null codes give null.
                return e.desc;
            }
        }
        return null;
    }
}
