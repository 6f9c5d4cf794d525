/*
 * Holds the index name, type name and document field names for item search, plus a process-wide
 * switch. Plain names are top-level fields. Dotted names such as dirsItemsList.sellerId address
 * fields inside a nested list, whose root is given by the constants ending in PATH. The class is
 * abstract and has only static members, so it serves as a namespace and cannot be instantiated
 * directly.
 */
package com.brasanor.yundt.cube.center.item.biz.base.constants;

/**
 * 商品索引相关配置
 */
public abstract class ItemSearchIndexConstant {

    /**
     * mq错误消息
     */
    public static final String MQ_ERROR_MSG = "error";

    /**
     * 索引 名称
     */
    public static final String INDEX_NAME = "yundt-cube-center-item";

    /**
     * 搜索商品索引类型
     */
    public static final String TYPE_NAME = "item_search";

    /**
     * 商品ID
     */
    public static final String ID = "id";
    /**
     * 租户ID
     */
    public static final String TENANT_ID = "tenantId";
    /**
     * 商品业务类型
     */
    public static final String BUS_TYPE = "busType";
    /**
     * 商品活动id
     */
    public static final String INSTANCE_ID = "instanceId";
    /**
     * 商品名称
     */
    public static final String NAME = "name";
    /**
     * 商品编码
     */
    public static final String ITEM_CODE = "code";

    /**
     * Uses snake case, unlike ID ("id") and DIR_ITEM_LIST_ITEM_ID ("dirsItemsList.itemId"), so the
     * three name different fields.
     */
    public static final String ITEM_ID = "item_id";
    /**
     * 商品最后修改时间
     */
    public static final String ITEM_UPDATE_TIME = "updateTime";
    /**
     * 后台类目ID
     */
    public static final String BACK_DIR_ID = "dirId";

    public static final String DISPLAY_NAME = "displayName";
    public static final String BRAND = "brand";
    public static final String TYPE = "type";
    public static final String SUB_TYPE = "subType";
    public static final String BRAND_ID = "brandId";
    public static final String DR = "dr";
    public static final String SALES = "sales";
    public static final String SALES_COUNT = "salesCount";

    public static final String MAX_PRICE = "maxPrice";
    public static final String MIN_PRICE = "minPrice";
    public static final String PRICE = "price";

    public static final String GROUP_KEY = "groupKey";

    public static final String GROUP_KEY_AGG = "group_key_agg";

    public static final String GROUP_KEY_AGG_TOP_HIT = "group_key_agg_top_hit";

    public static final String ITEM_SHOP_LOCATION = "itemShopList.location";

    public static final String TOP_KEY = "TOP_KEY";

    //=====商品-属性相关字段
    /**
     * 属性
     */
    public static final String SEARCH_ATTR_PATH = "searchAttr";
    /** item.shopList.search_shop_house */
    public static final String SEARCH_SHOP_HOUSE = "itemShopList.templateRegionList";
    /** item.search_attr.name */
    public static final String SEARCH_ATTR_NAME = "searchAttr.name";
    /** item.search_attr.value */
    public static final String SEARCH_ATTR_VALUE = "searchAttr.value";

    //=====商家搜索字段
    /** 商家商品 */
    public static final String DIR_ITEM_LIST_PATH = "dirsItemsList";
    public static final String DIR_ITEM_LIST_SELLER_ID = "dirsItemsList.sellerId";
    public static final String DIR_ITEM_LIST_SHOP_ID = "dirsItemsList.shopId";
    /**
     * Although it sits among the dirsItemsList names, this field lives inside itemShopList,
     * alongside ITEM_SHOP_LOCATION.
     */
    public static final String ITEM_LIST_SHOP_ID = "itemShopList.shopId";
    public static final String DIR_ITEM_LIST_DIR_ID = "dirsItemsList.dirId";
    public static final String DIR_ITEM_LIST_ITEM_ID = "dirsItemsList.itemId";
    /**
     * SHELF_TIME and STATUS name top-level fields, while their itemShelfInfoList counterparts
     * address the same-named fields inside each shelf entry.
     */
    public static final String SHELF_TIME = "shelfTime";
    public static final String ITEM_SHELF_LIST_SHELF_TIME = "itemShelfInfoList.shelfTime";
    public static final String STATUS = "status";
    public static final String SHELF_STATUS = "itemShelfInfoList.status";
    public static final String ITEM_SKU_LIST_CODE = "itemSkuList.code";

    /**
     * Unlike every other member it is not final, so any code can reassign it at runtime, and the
     * new value is seen by everything reading this one static field in the class loader.
     */
    public static boolean USE_ES = true;
}
