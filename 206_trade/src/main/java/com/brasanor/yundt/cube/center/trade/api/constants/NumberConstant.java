package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 数字属性常量
 *
 */
public interface NumberConstant {

    /**
     * 0值字符串
     */
    String ZERO = "0";
    /**
     * 0值
     */
    Integer ZERO_INTEGER = 0;
}
