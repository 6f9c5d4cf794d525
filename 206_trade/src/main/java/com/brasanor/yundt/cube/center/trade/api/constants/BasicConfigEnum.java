/*
 * Lists basic configuration items, each with a code equal to its constant name, a type grouping it
 * under ORDER or REFUND, and a label.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 基础配置项：配置编号与配置类型（配置值 1 启用，2 不启用）
 */
public enum BasicConfigEnum {

    BATCH_NO("BATCH_NO", "ORDER", "下单指定批次"),
    CREATE_ORDER_CS_AUDIT("CREATE_ORDER_CS_AUDIT", "ORDER", "订货单客服审核"),
    CREATE_ORDER_FINANCE_AUDIT("CREATE_ORDER_FINANCE_AUDIT", "ORDER", "订货单财务审核"),
    REFUND_CS_AUDIT("REFUND_CS_AUDIT", "REFUND", "退订单客服审核");

    private final String code;

    private final String type;

    /**
     * getName returns this label, not the constant identifier that the built-in name() gives.
     */
    private final String name;

    BasicConfigEnum(String code, String type, String name) {
        this.code = code;
        this.type = type;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
