/*
 * Lists the kinds of business operation on toB orders, deliveries, returns and refunds, each
 * pairing a type code with a Chinese description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB业务操作类型
 *
 */
public enum OptTypeEnum {
    /**
     * Each type code matches its constant's name, so getType() and name() give the same text until
     * setType changes it.
     */
    ORDER_CREATE("ORDER_CREATE", "创建订货单"),
    ORDER_SUBMIT("ORDER_SUBMIT", "提交订货单"),
    ORDER_CUSTOMER_AUDIT("ORDER_CUSTOMER_AUDIT", "订货单客服审核"),
    ORDER_PAY("ORDER_PAY", "订单支付"),
    ORDER_FINANCE_AUDIT("ORDER_FINANCE_AUDIT", "订货单财务审核"),
    ORDER_PAY_RECORD("ORDER_PAY_RECORD", "订货单收款"),
    DELIVERY_ORDER_DELIVER("DELIVERY_ORDER_DELIVER", "发货单发货"),
    DELIVERY_ORDER_CONFIRM("DELIVERY_ORDER_CONFIRM", "发货单确认收货"),
    ORDER_CANCEL("ORDER_CANCEL", "订货单取消"),
    ORDER_FINISH("ORDER_FINISH", "订货单完成"),
    RETURN_CREATE("RETURN_CREATE", "创建退订单"),
    REFUND_CREATE("REFUND_CREATE", "创建退款单"),
    RETURN_AUDIT("RETURN_AUDIT", "退订单退货审核"),
    REFUND_AUDIT("REFUND_AUDIT", "退订单退款审核");

    private String type; // 业务操作类型

    private String desc; // 业务操作描述

    OptTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    /**
     * Each constant is a single shared instance, so this changes the code that every later
     * getType() call sees.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
