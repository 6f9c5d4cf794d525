/*
 * String tags that label messages for stock change logs, third-party stock changes, per-SKU search
 * index updates and items going on or off shelf.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public interface MessageTag {
	/**
	 * 商品库存变更记录Tag
	 */
	 String ITEM_STORAGE_CHANGE_LOG_TAG = "ITEM_STORAGE_CHANGE_LOG";
	 
	 /**
	  * 三方库存变更Tag
	  */
	 String VIRTUAL_TRADE_ORDER_STORAGE_CHANGE = "VIRTUAL_TRADE_ORDER_STORAGE_CHANGE";

	 /**
	  * 搜索引擎，以sku为单位：增加sku索引，减少sku索引
	  */
	 String ITEM_SEARCH_INDEX = "ITEM_SEARCH_INDEX";

	 /**
	  * 商品上下架变更
	  */
	 String ITEM_ON_OFF_SHELF = "ITEM_ON_OFF_SHELF";


}
