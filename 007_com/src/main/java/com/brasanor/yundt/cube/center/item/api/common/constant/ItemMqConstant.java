package com.brasanor.yundt.cube.center.item.api.common.constant;

/**
 * 商品中心mq发送常量类
 */
public class ItemMqConstant {


    /**
     * SAP更新相关 topic
     */
    public static final String ITEM_CENTER_SAP_TOPIC = "ITEM_CENTER_SAP_TOPIC";


    /**
     * SAP更新相关 tag
     */
    public static final String ITEM_CENTER_SAP_UPDATE_TAG = "ITEM_CENTER_SAP_UPDATE_TAG";
}
