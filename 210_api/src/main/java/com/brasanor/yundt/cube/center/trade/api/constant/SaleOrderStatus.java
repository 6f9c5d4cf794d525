/*
 * Shared code-and-description contract; both default getters return null unless overridden.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public interface SaleOrderStatus {

    default String getCode() {
        return null;
    }

    default String getDesc() {
        return null;
    }
}
