/*
 * Holds string codes for account balance operation types and withdrawal statuses.
 */
package com.brasanor.yundt.cube.center.payment.constant;

/**
 * Statuses come in two sets, numeric strings for withdrawal orders and SUCC or FAIL for custodial
 * withdrawals, so a comparison must use the set that matches its source.
 */
public class AccountConstant {
    /**
     * 账户操作类型：充值
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_RECHARGE = "RECHARGE";
    /**
     * 账户操作类型：提现
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_REIMBURSEMENT = "REIMBURSEMENT";
    /**
     * 提现订单状态：0-成功
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_REIMBURSEMENT_SUCCESS = "0";
    /**
     * 提现订单状态：1-等待审核
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_REIMBURSEMENT_WAITING = "1";

    /**
     * 托管提现状态：成功
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_WITHDRAWAL_SUCCESS="SUCC";

    /**
     * 托管提现状态：失败
     */
    public static final String ACCOUNT_BALANCE_OP_TYPE_WITHDRAWAL_FALST="FAIL";
}
