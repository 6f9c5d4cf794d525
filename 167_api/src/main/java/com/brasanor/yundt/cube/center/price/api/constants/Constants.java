/*
 * Shared constants for the price service, plus a helper that turns any price value into a
 * two-decimal BigDecimal.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.math.BigDecimal;

/**
 * 常量类
 */
public class Constants {
    /**
     * 应用名
     */
    public static final String APPLICATION_NAME = "yundt-cube-center-price";

    /**
     * 客户全部名称
     */
    public static final String CUST_ALL_NAME = "全部";
    /**
     * 客户全部编码
     */
    public static final String CUST_ALL_CODE = "all";

    /**
     * 标识：有效
     */
    public static final Integer VALID = 0;

    /**
     * 时间格式
     */
    public static final String YYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 最大上限
     */
    public static final Integer MAX = 999999999;

    /**
     * 默认页码
     */
    public static final Integer DEFAULT_PAGE_NUM = 1;

    /**
     * 页大小
     */
    public static final Integer DEFAULT_PAGE_SIZE = 200;

    /**
     * 查询导出类最大大小
     */
    public static final Integer MAX_PAGE_SIZE = 5000;

    /**
     * Goes through String.valueOf, so an Integer 3 becomes 3.00 and a Double 2.345 becomes 2.35
     * with half-up rounding; null turns into the text null and, like any non-numeric text, makes
     * the BigDecimal constructor throw NumberFormatException.
     */
    public static BigDecimal getBigDecimal(Object price){
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
