/*
 * Bean-name suffixes appended to "gatewayService#" when registering account gateway beans.
 */
package com.brasanor.yundt.cube.center.payment.service.constants;

public class AccountConstants {
	
	/**
	 * 支付类型
	 */
	public static final String PAY = "8001000";
	
	/**
	 * 使用账户支付
	 */
	public static final String PAY_ACCOUNT = "8008000";
	

}
