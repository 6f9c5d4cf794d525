/*
 * Lists order outbound states, each pairing a status code with a Chinese label, and maps a code
 * back to its label.
 */
package com.brasanor.yundt.cube.center.trade.biz.constants;

/**
 * 订单出库状态
 */
public enum OrderDeliveryStatusEnum {

    TO_CONFIRM("TO_CONFIRM", "待确认"),
    TO_ROUTE("TO_ROUTE", "待路由"),
    TO_DO("TO_DO", "待处理"),
    TO_ASSIGN("TO_ASSIGN", "待指派"),
    TO_RECEIVING("TO_RECEIVING", "待接单"),
    INIT("INIT", "待发货"),
    FAIL("FAIL", "路由失败"),
    PARTIAL_DELIVERED("PARTIAL_DELIVERED", "部分发货"),
    DELIVERED("DELIVERED", "已发货"),
    SIGNED("SIGNED", "已签收"),
    PROCESSING("PROCESSING", "处理中"),
    CANCELED("CANCELED", "已取消"),
    FINISHED("FINISHED", "已完成");

    private String status;
    private String msg;

    OrderDeliveryStatusEnum(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    /**
     * Scans every constant in declaration order and compares codes case-sensitively.
     * getMsg("SIGNED") returns that constant's label, while an unknown code, a lowercase one or
     * null returns null.
     */
    public static String getMsg(String status) {
        for (OrderDeliveryStatusEnum deliveryOrderTypeEnum : OrderDeliveryStatusEnum.values()) {
            if (deliveryOrderTypeEnum.status.equals(status)) {
                return deliveryOrderTypeEnum.getMsg();
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters here change the shared enum constant, so getMsg(String) also sees the new code or
     * label.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
