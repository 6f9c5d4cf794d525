/*
 * Holds trade item type codes as strings, so compare them with equals.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface TradeItemType {

	/**
	 * 普通商品
	 */
	String ORDINARY = "1";
	
	/**
	 * 积分商品
	 */
	String INTEGRAL = "6";
	/**
	 * 赠品商品
	 */
	String GIVING = "7";
}
