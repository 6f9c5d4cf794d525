/*
 * Lists the order business statuses, each pairing a wire code with a display name. Lookups go by
 * code through fromCode, a linear scan in declaration order. toCode and toName build on it and
 * differ only in what they return for an unknown code.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.constants;

public enum OrderBizStatusTobEnum {
    DRAFT("DRAFT", "草稿"),
    WAIT_PAY("WAIT_PAY", "待支付"),
    PART_PAY("PART_PAY", "部分支付"),
    PAYED("PAYED", "完成支付"),
    /**
     * The constant name differs from its code, so valueOf("WAIT_CUSTOMER_AUDIT") throws while
     * fromCode finds this entry. The same holds for DELIVERY_ALL and RECEIVED below.
     */
    WAIT_CS_AUDIT("WAIT_CUSTOMER_AUDIT", "待业务审核"),
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PART_DELIVERY("PART_DELIVERY", "部分发货"),
    ALL_DELIVERY("DELIVERY_ALL", "已发货"),
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE", "待出库"),
    PART_OUT_STORAGE("PART_OUT_STORAGE", "部分出库"),
    ALL_OUT_STORAGE("ALL_OUT_STORAGE", "已出库"),
    PART_CONFIRM("PART_CONFIRM", "已部分签收"),
    CONFIRM("RECEIVED", "已签收"),
    CANCEL("CANCEL", "取消"),
    AUDIT_SUCCESS("AUDIT_SUCCESS", "审核通过"),
    AUDIT_FAIL("AUDIT_FAIL", "审核不通过"),
    FINISH("FINISH", "已完成"),
    CLOSE("CLOSE","已关闭");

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
     * Matches by calling equals on each code, so a null or unknown status simply returns null
     * rather than throwing.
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
     * For a known code this returns the input unchanged and for anything else returns null, which
     * makes it a membership check.
     */
    public static String toCode(String status) {
        OrderBizStatusTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Unknown input falls back to the raw status. For example, toName("X") returns "X", while
     * toName("RECEIVED") returns the CONFIRM name.
     */
    public static String toName(String status) {
        OrderBizStatusTobEnum newEnum = fromCode(status);
        return newEnum == null ? status : newEnum.getName();
    }

}
