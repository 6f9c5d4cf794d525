/*
 * String constants for the item module: field selectors for the SKU, attribute and media parts of
 * an item-detail query, Chinese labels for the sell, strikethrough and activity price rows of a
 * quantity-price table, and a relation-saving key.
 */
package com.brasanor.yundt.module.bitem.biz.constants;

public class ItemModuleConstants {
    /**
     * 查询商品详情sku字段信息
     */
    public static final String QUERY_ITEM_DETAIL_SKU_FIELD = "sku";
    /**
     * 查询商品详情属性字段信息
     */
    public static final String QUERY_ITEM_DETAIL_ATTRIBUTES_FIELD = "attributes";
    /**
     * 查询商品详情媒体相关信息
     */
    public static final String QUERY_ITEM_DETAIL_MEDIAS_FIELD = "medias";
    /**
     * 商品量价表中的售价数据描述
     */
    public static final String ITEM_SELL_PRICE_NAME = "售价";
    /**
     * 商品量价表中的划线价数据描述
     */
    public static final String ITEM_MARKING_OUT_PRICE_NAME = "划线价";
    /**
     * 商品量价表中的活动价数据描述
     */
    public static final String ITEM_ACTIVITY_PRICE_NAME = "活动价";
    /**
     * 保存抵扣活动关联表
     */
    public static final String SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION = "SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION";
}
