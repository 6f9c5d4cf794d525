/*
 * Three delivery states carrying only a display label; with no code field, only name() or
 * ordinal() tells the constants apart besides the label.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单配送计划的配送状态
 */
public enum DeliveryPlanStatusEnum {

    WAIT_DELIVERY("待配送"),
    IN_DELIVERY("配送中"),
    FINISH_DELIVERY("已配送");

    private final String name;

    DeliveryPlanStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
