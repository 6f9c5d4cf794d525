/*
 * Shared trade constants: a cache key prefix, a delivery tag name, and share mode 3.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface B2bConstant {
    String ORDER_STATISTICS_CACHE = "ORDER_STATISTICS_CACHE_";
    String THIRD_CREATE_DELIVERY_TAG = "THIRD_CREATE_DELIVERY_TAG";
    // 开启模式 3-共享
    Integer SHARE = 3;
}
