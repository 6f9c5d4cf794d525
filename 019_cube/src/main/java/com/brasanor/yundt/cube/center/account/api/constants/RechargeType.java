/*
 * String codes for recharge payment methods, the values documented for a recharge order's
 * rechargeType.
 */
package com.brasanor.yundt.cube.center.account.api.constants;

public class RechargeType {
	/**
	 * 线下现金支付
	 */
	public static final String CASH = "CASH";
	/**
	 * 银行转账
	 */
	public static final String BANK_TRANSFER = "BANK_TRANSFER";
	/**
	 * 微信
	 */
	public static final String WE_PAY="WE_PAY";
	
}
