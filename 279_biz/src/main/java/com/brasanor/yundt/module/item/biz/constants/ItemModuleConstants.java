/*
 * String constants shared by the item module: field names for the item detail query, display
 * labels for the selling, marked-out and activity prices, and two flag codes whose value is their
 * own name.
 */
package com.brasanor.yundt.module.item.biz.constants;

public class ItemModuleConstants {
    /**
     * 查询商品详情: sku字段
     */
    public static final String QUERY_ITEM_DETAIL_SKU_FIELD = "sku";

    /**
     * 查询商品详情 : attributes字段
     */
    public static final String QUERY_ITEM_DETAIL_ATTRIBUTES_FIELD = "attributes";

    /**
     * 查询商品详情 : medias字段
     */
    public static final String QUERY_ITEM_DETAIL_MEDIAS_FIELD = "medias";

    /**
     * 公用的商品售价名称:售价
     */
    public static final String ITEM_SELL_PRICE_NAME = "售价";

    /**
     * 公用的划线价名称:划线价
     */
    public static final String ITEM_MARKING_OUT_PRICE_NAME = "划线价";
    /**
     * 商品活动价名称
     */
    public static final String ITEM_ACTIVITY_PRICE_NAME = "活动价";

    /**
     * 创建商品后上架的标志
     */
    public static final String CREATE_ITEM_ONSHELF = "CREATE_ITEM_ONSHELF";

    /**
     * Like CREATE_ITEM_ONSHELF, its value is exactly its own name.
     */
    public static final String SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION = "SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION";
}
