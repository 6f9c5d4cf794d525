package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账单的回款状态与逾期状态
 */
public class OrderStatusConstant {

    /** 未回款 */
    public static final Integer NON_PAYMENT = 1;
    /** 部分回款 */
    public static final Integer PART_PAYMENT = 2;
    /** 已回款 */
    public static final Integer ACCOUNT_PAID = 3;

    /** 未逾期 */
    public static final Integer NOT_EXPIRE = 0;
    /** 已逾期 */
    public static final Integer OVER_EXPIRE = 1;
}
