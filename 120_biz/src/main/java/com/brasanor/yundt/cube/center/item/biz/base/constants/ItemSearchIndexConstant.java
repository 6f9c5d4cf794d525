/*
 * Holds the search index names and the document field names that item and shop search code uses
 * when building queries, plus two pieces of mutable static state. The item index name is private
 * behind a getter and setter, so it can be changed at runtime, and every reader in the same JVM
 * then sees the new value. USE_ES is likewise a public static switch shared by all callers.
 */
package com.brasanor.yundt.cube.center.item.biz.base.constants;

public abstract class ItemSearchIndexConstant {

    public static final String MQ_ERROR_MSG = "error";
    /**
     * Default index name until setIndexName is called; read it through getIndexName rather than
     * caching it, since a later set replaces it for every caller.
     */
    private static String INDEX_NAME = "yundt-cube-center-item";
    public static String SHOP_INDEX_NAME = "idx_shop";
    public static String SHOP_INDEX_TYPE_NAME = "shop";//门店索引
    public static final String SHOP_SEARCH_SHOP_HOUSE = "templateRegionList";//门店仓库索引
    public static final String SHOP_LOCATION = "location";//门店地址索引


    public static final String TYPE_NAME = "item_search";
    public static final String ID = "id";
    public static final String TENANT_ID = "tenantId";
    public static final String BUS_TYPE = "busType";
    public static final String INSTANCE_ID = "instanceId";
    public static final String NAME = "name";
    public static final String DISPLAY_NAME = "displayName";
    public static final String BRAND = "brand";
    public static final String TYPE = "type";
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
    public static final String SEARCH_ATTR_PATH = "searchAttr";
    public static final String SEARCH_SHOP_HOUSE = "itemShopList.templateRegionList";//商品索引下仓库索引
    public static final String SEARCH_ATTR_NAME = "searchAttr.name";
    public static final String SEARCH_ATTR_VALUE = "searchAttr.value";
    public static final String DIR_ITEM_LIST_PATH = "dirsItemsList";
    /**
     * Dotted names address sub-fields inside a list field of the indexed document; for example,
     * DIR_ITEM_LIST_DIR_ID is the dirId field under the list named by DIR_ITEM_LIST_PATH.
     */
    public static final String DIR_ITEM_LIST_SELLER_ID = "dirsItemsList.sellerId";
    public static final String DIR_ITEM_LIST_SHOP_ID = "dirsItemsList.shopId";
    public static final String DIR_ITEM_LIST_DIR_ID = "dirsItemsList.dirId";
    public static final String DIR_ITEM_LIST_ITEM_ID = "dirsItemsList.itemId";
    public static final String SHELF_TIME = "shelfTime";
    public static final String ITEM_SHELF_LIST_SHELF_TIME = "itemShelfInfoList.shelfTime";

    /**
     * 是否开启从es检索,默认开启
     */
    public static boolean USE_ES = true;

    public static String getIndexName() {
        return INDEX_NAME;
    }

    /**
     * No check is made, so a null or empty name is stored as given and returned by every later
     * getIndexName call.
     */
    public static void setIndexName(String indexName) {
        INDEX_NAME = indexName;
    }
}
