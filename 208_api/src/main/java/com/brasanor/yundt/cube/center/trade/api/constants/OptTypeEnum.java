/*
 * Operation types recorded against orders and returns, each carrying a type code and a Chinese
 * description. In every constant listed, the type code equals the constant's own name, so valueOf
 * applied to a stored code resolves back to the same constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单操作类型枚举
 */
public enum OptTypeEnum {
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
    RETURN_CANCEL("RETURN_CANCEL", "退订单取消"),
    REFUND_CREATE("REFUND_CREATE", "创建退款单"),
    RETURN_AUDIT("RETURN_AUDIT", "退订单退货审核"),
    REFUND_AUDIT("REFUND_AUDIT", "退订单退款审核"),
    ORDER_REFUND_AUDIT("ORDER_REFUND_AUDIT", "订单反审核"),
    RETURN_LOGISTICS_CREATE("RETURN_LOGISTICS_CREATE", "退订单添加物流信息"),
    RETURN_REJECT_AUDIT("RETURN_REJECT_AUDIT", "退订单反审核"),
    RETURN_RECEIVE_ALL("RETURN_RECEIVE_ALL", "退订单收货入库");
    private String type;
    private String desc;

    OptTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so this changes the code for every caller of
     * getType in the JVM.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Like setType, this changes the description on the shared constant for all users.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
