package com.brasanor.yundt.cube.center.item.api.base.constants;

/**
 * @Description MQ消息tag定义
 */
public interface MessageTag {

    /**
     * 库存变更日志
     */
    String ITEM_STORAGE_CHANGE_LOG_TAG = "ITEM_STORAGE_CHANGE_LOG";

    /**
     * 虚拟商品订单库存变更
     */
    String VIRTUAL_TRADE_ORDER_STORAGE_CHANGE = "VIRTUAL_TRADE_ORDER_STORAGE_CHANGE";

    /**
     * 商品信息更变索引
     */
    String ITEM_SEARCH_INDEX = "ITEM_SEARCH_INDEX";

    /**
     * 商品定时上下架
     */
    String ITEM_ON_OFF_SHELF = "ITEM_ON_OFF_SHELF";

    /**
     * 用户商品浏览行为
     */
    String USER_BROWSE = "USER_BROWSE";
}
