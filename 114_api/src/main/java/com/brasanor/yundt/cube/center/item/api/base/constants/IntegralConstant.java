/*
 * Integer codes separating plain points (1) from a points amount (2).
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public interface IntegralConstant {
    /**
     * 积分
     */
    int INTEGRAL=1;
    /**
     * 积分金额
     */
    int INTEGRAL_AMOUNT=2;
}
