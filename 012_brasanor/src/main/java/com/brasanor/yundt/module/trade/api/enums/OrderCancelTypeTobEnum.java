/*
 * Cancellation sources for an order, each storing a code string and a label. NOT_CANCELLED uses
 * "0" while the others use lowercase words joined by underscores, and no lookup method is given,
 * so callers compare getName() values themselves.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单取消类型
 */
public enum OrderCancelTypeTobEnum {
    /**
     * 未取消
     */
    NOT_CANCELLED("0","未取消"),
    /**
     * 运营取消
     */
    MANAGER_CANCEL("manager_cancel","运营取消"),
    /**
     * 客商取消
     */
    CUSTOMER_CANCEL("customer_cancel","客商取消"),
    /**
     * 业务员取消
     */
    SALESMAN_CANCEL("salesman_cancel","业务员取消"),
    /**
     * 系统自动取消
     */
    SYSTEM_CANCEL("system_cancel","系统自动取消"),
    ;

    /**
     * This field differs from Enum.name(): MANAGER_CANCEL.getName() gives "manager_cancel", while
     * name() gives "MANAGER_CANCEL".
     */
    private final String name;
    private final String desc;

    OrderCancelTypeTobEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
