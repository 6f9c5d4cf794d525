/*
 * Shared store constants: the batch-insert size, the error codes for store missing or already
 * existing, a parent social-credit-number key, and the 1/0 customer flag.
 */
package com.brasanor.yundt.module.customer.biz.constant;

public class StoreConstant {

    /** 批量添加个数 */
    public static final Integer COUNT = 100;

    /** 门店不存在错误码 */
    public static final String NOT_EXIT = "store_not_exit";

    /** 门店存在错误码 */
    public static final String IS_EXIT = "store_is_exit";
    /**
     * 父级社会信用代码
     */
    public static final String PARENT_SOCIAL_CREDIT_NUM = "parent_social_credit_num";
    /**
     * 客户
     */
    public static final Integer IS_CUSTOMER = 1;
    /**
     * 非客户
     */
    public static final Integer NOT_CUSTOMER = 0;

}
