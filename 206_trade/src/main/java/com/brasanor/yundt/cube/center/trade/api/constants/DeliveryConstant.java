package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * The cache prefix ends in a colon, so key parts follow straight after it.
 */
public interface DeliveryConstant {

	/**
	 * <p>
	 * 拆单次数限制值
	 * </p>
	 */
	public static final int SPLIT_LIMIT_TIMES = 3;

	/**
	 * <p>
	 * 工厂交货单缓存Key前缀
	 * </p>
	 */
	public static final String FACTORY_DELIVERY_CACHE_PREFIX = "FACTORY_DELIVERY:";

}
