/*
 * Lists delivery status codes, each with a Chinese description. Two static lookups scan values()
 * for a case-sensitive code match.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum  DgDeliveryStatusEnum {
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PORTION_DELIVERY("PORTION_DELIVERY", "部分发货"),
    DELIVERING("DELIVERING", "发货中"),
    TOTAL_DELIVERY("TOTAL_DELIVERY", "全部发货"),

    HANG_UP("HANG_UP", "已挂起"),
    INIT("INIT", "初始化"),
    TO_CONFIRM("TO_CONFIRM", "待确认"),
    TO_ROUTE("TO_ROUTE", "待路由"),
    TO_DO("TO_DO", "待处理"),
    TO_ASSIGN("TO_ASSIGN", "待指派"),
    TO_RECEIVING("TO_RECEIVING", "待接单"),
    FAIL("FAIL", "路由失败"),
    /**
     * Shares its description with PORTION_DELIVERY even though the codes differ, so a description
     * does not identify one constant.
     */
    PARTIAL_DELIVERED("PARTIAL_DELIVERED", "部分发货"),
    DELIVERED("DELIVERED", "已发货"),
    SIGNED("SIGNED", "已签收"),
    PROCESSING("PROCESSING", "处理中"),
    CANCELED("CANCELED", "已取消"),
    FINISHED("FINISHED", "已完成"),

    ;

    DgDeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the description of the first constant whose code matches, or null if none does. A
     * null argument also returns null, because equals is called on the constant's code and not on
     * the argument.
     */
    public static String getDescByCode(String code) {
        for (DgDeliveryStatusEnum value : DgDeliveryStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }

        return null;
    }

    /**
     * Checks that a code is known: it returns that same code, or null otherwise. For example,
     * "SIGNED" gives "SIGNED", while "signed" gives null.
     */
    public static String getStatusByCode(String code) {
        for (DgDeliveryStatusEnum value : DgDeliveryStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.code;
            }
        }

        return null;
    }
}
