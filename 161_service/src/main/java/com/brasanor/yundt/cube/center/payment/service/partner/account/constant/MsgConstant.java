/*
 * Shared string codes for this channel: result codes for order success and reconciliation, message
 * ids, and request-parameter names.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account.constant;

public class MsgConstant {
	public static String SUCCESS = "0000"; 	// 交易下单成功
	public static String CHECKSUCCESS = "0202";	// 对账成功
	public static String MSGIDTRADE = "TRS0002";	// 交易msgId
	public static String MSGIDCHECK = "ORD0001";	// 对账msgId
	
	public static String TRADECONSTANT = "strRqXML";	// 交易常量
	public static String CHECKCONSTANT = "wsdl";  // 对账常量
}
