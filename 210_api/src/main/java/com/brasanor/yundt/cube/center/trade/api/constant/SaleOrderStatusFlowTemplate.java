/*
 * Code-and-description contract whose default getters both return null until overridden.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public interface SaleOrderStatusFlowTemplate {


    default String getCode() {
        return null;
    }

    default String getDesc() {
        return null;
    }
}
