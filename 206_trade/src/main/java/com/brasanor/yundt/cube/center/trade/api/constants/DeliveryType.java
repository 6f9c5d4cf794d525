/*
 * String codes for delivery types: normal orders, cycle purchases and MERGE.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 配送类型常量
 */
public interface DeliveryType {
	/**
	 * 普通订单
	 */
	String NORMAL = "NORMAL";

	/**
	 * 周期购
	 */
	String CYCLE_BUY = "CYCLE_BUY";

	String MERGE = "MERGE";
}
