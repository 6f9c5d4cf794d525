/*
 * Declares seckill stock operations per activity: deducting stock for an order line, adding stock
 * back and reading the current stock.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;

public interface ISeckillStockService {
	
	/**
	 * @Description 减库存
	 * 
	 * @param activityId
	 * @param orderItem
	 */
	void subStock(Long activityId, OrderItemInfoDto orderItem);

	/**
	 * activityId, itemId and quantity are primitives, so passing a null Long or Integer fails with
	 * a NullPointerException when it is unboxed at the call site. skuId stays a boxed Long and can
	 * be null. The orderNo argument ties each increase to an order.
	 */
	boolean increase(long activityId, long itemId, Long skuId, int quantity, ActivityItemTypeEnum activityItemTypeEnum, String orderNo );

	/**
	 * This takes the same key arguments as increase (activity, item, optional SKU and item type).
	 * The result is a boxed Long, not a primitive.
	 */
	Long queryStock(long activityId, long itemId, Long skuId, ActivityItemTypeEnum activityItemTypeEnum); 
}
