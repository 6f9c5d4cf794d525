/*
 * Defines the lifecycle statuses of a delivery order, each with a status code equal to its name
 * and a Chinese label.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

/**
 * 发货单状态枚举
 */
public enum DeliveryStatusEnum {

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

    DeliveryStatusEnum(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    /**
     * This static lookup shares its name with the instance getMsg(). It compares each constant's
     * status field against the argument and returns the matching label. It returns null for an
     * unknown or null status, such as the "TO_RECEIVING/INIT" value in DeliveryErrorEnum.
     */
    public static String getMsg(String status) {
        for (DeliveryStatusEnum deliveryOrderTypeEnum : DeliveryStatusEnum.values()) {
            if (deliveryOrderTypeEnum.status.equals(status)) {
                return deliveryOrderTypeEnum.getMsg();
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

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
