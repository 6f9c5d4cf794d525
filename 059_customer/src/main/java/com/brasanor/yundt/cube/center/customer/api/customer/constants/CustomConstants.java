/*
 * Holds the shared response code and message strings for success, which has code "0", and for
 * error, which has code "-1".
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 自定义常量类
 */
public class CustomConstants {

    public static final String SUCCESS_CODE = "0";

    public static final String ERROR_CODE = "-1";

    public static final String SUCCESS_MSG = "请求成功！";

    public static final String ERROR_MSG = "请求异常！";
}
