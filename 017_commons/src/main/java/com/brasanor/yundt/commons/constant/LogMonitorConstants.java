/*
 * Holds two Chinese module labels: merchant management and shop management.
 */
package com.brasanor.yundt.commons.constant;

public class LogMonitorConstants {

	public final static String SELLER_MODEL = "商户管理模块";
	
	public final static String SHOP_MODEL = "店铺管理模块";
	
}
