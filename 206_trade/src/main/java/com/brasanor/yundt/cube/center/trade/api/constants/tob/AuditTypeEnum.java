/*
 * Seven audit kinds with string codes 1 to 7 and labels, plus a lookup from code back to the
 * constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB审核类型
 *
 */
public enum AuditTypeEnum {
    CS_AUDIT("1", "客服审核"),
    FINANCE_AUDIT("2", "财务审核"),
    RETURN_AUDIT("3", "退货审核"),
    REFUND_AUDIT("4", "退款审核"),
    FIN_REFUND_CHECK("5", "财务复核退款"),
    ORDER_REFUND_AUDIT("6", "订单反审核"),
    ORDER_CS_REFUND_AUDIT("7", "订单业务反审核");

    private String type; // 审核类型

    private String desc; // 审核类型描述

    AuditTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static AuditTypeEnum getByCode(String code) {
        for (AuditTypeEnum value : values()) {
            // Calls equals on each constant's type, so a null or unknown code such as 8 ends in
            // null, while 5 returns FIN_REFUND_CHECK.
            if (value.type.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
