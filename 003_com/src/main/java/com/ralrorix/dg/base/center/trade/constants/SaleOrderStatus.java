/*
 * Declares code and description accessors for status enums; both return null unless overridden.
 */
package com.ralrorix.dg.base.center.trade.constants;

/**
 * 订单状态
 */
public interface SaleOrderStatus {
    /**
     * 编码
     */
    default String getCode() {
        return null;
    }

    /**
     * 描述
     */
    default String getDesc() {
        return null;
    }
}
