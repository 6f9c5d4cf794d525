/*
 * String constants for the default account type and for a buyer account's user type.
 */
package com.brasanor.yundt.module.customer.biz.constant;

public class AccountConstant {

    /***
     * 默认账户类型普通账户
     */
    public static final String ACCOUNT_TYPE_NORMAL = "NORMAL";

    /**
     * 购买方账户企业类型
     */
    public static final String ACCOUNT_USER_TYPE_CUSTOMER = "ENTERPRISE";

}
