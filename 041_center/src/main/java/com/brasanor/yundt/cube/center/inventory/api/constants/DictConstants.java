/*
 * Holds string keys for store settings: one group code plus two setting codes, one for delivery
 * time limits and one for delivery thresholds.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public class DictConstants {

	public static final String GROUP_CODE_STORE = "STORE_SETTING";

	/**
	 * 店铺发货时效设置
	 */
	public static final String CODE_STORE_DELIVERY_EFFICIENCY_SETTING = "STORE_DELIVERY_EFFICIENCY_SETTING";

	/**
	 * 店铺发货阈值设置
	 */
	public static final String STORE_DELIVERY_THRESHOLD_SETTING = "STORE_DELIVERY_THRESHOLD_SETTING";

}
