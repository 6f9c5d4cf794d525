/*
 * Maps an order-split type code to the name of the bean that performs the split. Only the "shop"
 * type is defined.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * desc:  默认拆单逻辑
 *
 */
public enum OrderSplitType {

    SHOP("shop", "splitOrderByShopService");

    /**
     * 拆单类型
     */
    private String type;
    /**
     * 拆单具体实现bean
     */
    private String processRule;
    /**
     * processRule holds a bean name as text, "splitOrderByShopService", so a lookup by that name
     * is what ties it to an implementation.
     */
    OrderSplitType(String type, String processRule) {
        this.type = type;
        this.processRule = processRule;
    }

    public String getType() {
        return type;
    }

    /**
     * Setting the field changes the single shared constant for every caller, and setProcessRule
     * below behaves the same way.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getProcessRule() {
        return processRule;
    }

    public void setProcessRule(String processRule) {
        this.processRule = processRule;
    }
}
