/*
 * Holds two fixed string identifiers for source platforms as shared constants.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface SourcePlatformConstant {

	/**
	 * 微信平台来源
	 */
	String WECHAT = "1001E410000000AN2IGE";
	
	/**
	 * 自营门店
	 */
	String DIRECTLY_OPERATED_STORES = "1001E41000000000CX58";
}
