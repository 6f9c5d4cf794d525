/*
 * Constants for a rebate's user type and for the default belong-to value.
 */
package com.brasanor.yundt.module.customer.biz.constant;

/**
 * 返利常量类
 *
 */
public class RebateConstant {

    public static final String USER_TYPE_CUSTOMER = "CUSTOMER";
    public static final String BELONG_TO_DEFAULT = "-1";
}
