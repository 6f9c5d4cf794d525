/*
 * Holds the string keys for one search index: its index and type names, top-level field names, and
 * dotted paths into nested lists such as itemShopList, dirsItemsList, itemShelfInfoList and
 * itemSkuList, plus a boolean flag. The class is abstract and has only static members, so callers
 * read the constants directly.
 */
package com.brasanor.yundt.cube.center.item.biz.base.constants;

/**
 * 商品搜索索引常量
 *
 */
public abstract class ItemSearchIndexConstant {

    // 错误消息
    public static final String MQ_ERROR_MSG = "error";

    /**索引名称 ，名称只能是全小写*/
    public static final String INDEX_NAME = "yundt-cube-center-item";
    /**类型，name只能是全小写*/
    public static final String TYPE_NAME = "item_search";

    /**
     * Each value below is the literal field key, so renaming a value changes which field is
     * addressed, while renaming the constant changes only Java references.
     */
    public static final String ID = "id";
    public static final String TENANT_ID = "tenantId";
    public static final String BUS_TYPE = "busType";
    public static final String INSTANCE_ID = "instanceId";
    public static final String NAME = "name";
    /** ITEM实体code */
    public static final String ITEM_CODE = "code";
    public static final String ITEM_UPDATE_TIME = "updateTime";
    /**
     * BACK_DIR_ID maps to the top-level "dirId"; the nested key is DIR_ITEM_LIST_DIR_ID,
     * "dirsItemsList.dirId".
     */
    public static final String BACK_DIR_ID = "dirId";
    public static final String DISPLAY_NAME = "displayName";
    public static final String BRAND = "brand";
    public static final String TYPE = "type";
    public static final String SUB_TYPE = "subType";
    public static final String BRAND_ID="brandId";
    public static final String DR = "dr";
    /**
     * SALES and SALES_COUNT are distinct keys, "sales" and "salesCount".
     */
    public static final String SALES = "sales";
    public static final String SALES_COUNT = "salesCount";
    public static final String MAX_PRICE = "maxPrice";
    public static final String MIN_PRICE = "minPrice";
    public static final String PRICE = "price";
    /**
     * GROUP_KEY is a field name; the two constants after it hold different snake_case strings.
     */
    public static final String GROUP_KEY = "groupKey";
    public static final String GROUP_KEY_AGG = "group_key_agg";
    public static final String GROUP_KEY_AGG_TOP_HIT = "group_key_agg_top_hit";
    /**
     * The dotted value reaches location inside itemShopList entries, the parent also used by
     * ITEM_LIST_SHOP_ID and SEARCH_SHOP_HOUSE.
     */
    public static final String ITEM_SHOP_LOCATION = "itemShopList.location";
    /**
     * Unlike the others, the value is upper case and equals the constant's own name.
     */
    public static final String TOP_KEY="TOP_KEY";
    /** 搜索属性 */
    public static final String SEARCH_ATTR_PATH = "searchAttr";
    /** ITEM实体 代表商家的仓库 */
    public static final String SEARCH_SHOP_HOUSE = "itemShopList.templateRegionList";
    /** ITEM实体 属性名称 */
    public static final String SEARCH_ATTR_NAME = "searchAttr.name";
    /** ITEM实体 属性值 */
    public static final String SEARCH_ATTR_VALUE = "searchAttr.value";
    /** dirsItemsList实体, 实体名称 */
    public static final String DIR_ITEM_LIST_PATH = "dirsItemsList";
    /** dirsItemsList实体, sellerId */
    public static final String DIR_ITEM_LIST_SELLER_ID = "dirsItemsList.sellerId";
    /** dirsItemsList实体, shopId */
    public static final String DIR_ITEM_LIST_SHOP_ID = "dirsItemsList.shopId";
    /** itemShopList实体, shopId */
    public static final String ITEM_LIST_SHOP_ID = "itemShopList.shopId";
    /** dirsItemsList实体, dirId */
    public static final String DIR_ITEM_LIST_DIR_ID = "dirsItemsList.dirId";
    /** dirsItemsList实体, itemId */
    public static final String DIR_ITEM_LIST_ITEM_ID = "dirsItemsList.itemId";
    /** SHELF_TIME */
    public static final String SHELF_TIME = "shelfTime";
    /** ITEM_SHELF_LIST_SHELF_TIME */
    public static final String ITEM_SHELF_LIST_SHELF_TIME = "itemShelfInfoList.shelfTime";
    /** STATUS */
    public static final String STATUS = "status";
    /** ITEM_SHELF_LIST_STATUS */
    public static final String SHELF_STATUS = "itemShelfInfoList.status";
    /** ITEM_SKU_LIST_CODE */
    public static final String ITEM_SKU_LIST_CODE = "itemSkuList.code";
    /** 是否使用ES */
    public static boolean USE_ES = true;
}
