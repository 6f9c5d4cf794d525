/*
 * Integer codes for the direction of a quantity change: 0 adds and 1 deducts.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

public interface PriceRelatedNum {
    /**
     * 增加
     */
    Integer ADD = 0;

    /**
     * 扣减
     */
    Integer SUB = 1;
}
