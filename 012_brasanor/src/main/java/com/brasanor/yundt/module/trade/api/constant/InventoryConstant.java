package com.brasanor.yundt.module.trade.api.constant;

/**
 * Goods type codes are strings "1" to "3", so compare them with equals against these constants,
 * not with integers.
 */
public interface InventoryConstant {

	// 货品类型
	/**
	 * 商品
	 */
	String PRODUCT = "1";
	/**
	 * 赠品
	 */
	String GIFT = "2";
	/**
	 * 素材
	 */
	String MATERIAL = "3";
}
