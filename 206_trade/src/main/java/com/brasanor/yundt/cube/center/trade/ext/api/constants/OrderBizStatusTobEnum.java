/*
 * Enumerates B2B order statuses, each pairing the code stored on a record with a Chinese display
 * name. It also offers lookups from a raw status string. fromCode does the linear search that
 * toCode and toName both build on.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/**
 * tob订单状态常量
 */
public enum OrderBizStatusTobEnum {

    DRAFT("DRAFT", "草稿"),
    WAIT_PAY("WAIT_PAY", "待支付"),
    PART_PAY("PART_PAY", "部分支付"),
    PAYED("PAYED", "完成支付"),
    WAIT_CHECK("WAIT_CHECK", "待检查"),
    WAIT_CS_AUDIT("WAIT_CS_AUDIT", "待业务审核"),
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    WAIT_MARKETING_AUDIT("WAIT_MARKETING_AUDIT", "待营销云审核"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PART_DELIVERY("PART_DELIVERY", "部分发货"),
    ALL_DELIVERY("ALL_DELIVERY", "已发货"),
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE", "待出库"),
    PART_OUT_STORAGE("PART_OUT_STORAGE", "部分出库"),
    ALL_OUT_STORAGE("ALL_OUT_STORAGE", "已出库"),
    WAIT_RECEIVE("WAIT_RECEIVE", "待签收"),
    PART_CONFIRM("PART_CONFIRM", "已部分签收"),
    CONFIRM("CONFIRM", "已签收"),
    CANCEL("CANCEL", "取消"),
    AUDIT_SUCCESS("AUDIT_SUCCESS", "审核通过"),
    AUDIT_FAIL("AUDIT_FAIL", "审核不通过"),
    FINISH("FINISH", "已完成"),
    CLOSE("CLOSE", "已关闭");

    /**
     * For every constant, the code equals the constant's own name, so it also matches
     * valueOf-style names.
     */
    private final String code;

    private final String name;

    OrderBizStatusTobEnum(String code, String name) {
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
     * Scans all constants, comparing each code with the argument. It returns null for an unknown
     * code, and for null input, because a non-null code never equals null.
     */
    public static OrderBizStatusTobEnum fromCode(String status) {
        for (OrderBizStatusTobEnum typeEnum : OrderBizStatusTobEnum.values()) {
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Acts as a validity filter: a known code comes back unchanged. For example, "WAIT_PAY"
     * returns "WAIT_PAY", while "PAYED_X" returns null.
     */
    public static String toCode(String status) {
        OrderBizStatusTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Unlike toCode, this falls back to the input itself when nothing matches. So "CONFIRM" yields
     * 已签收, while an unknown "FOO" comes back as "FOO" and null stays null.
     */
    public static String toName(String status) {
        OrderBizStatusTobEnum newEnum = fromCode(status);
        return newEnum == null ? status : newEnum.getName();
    }

}
