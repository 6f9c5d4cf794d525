/*
 * Index and type names for limit, price and discount policies. The file also holds dotted field
 * paths into the customerList and itemList entries, used for customer and item matching.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

public interface PriceSearchIndexConstant {

    String INDEX_PRICE_LIMIT_POLICY = "price_limit_policy";

    String TYPE_PRICE_LIMIT_POLICY = "price_limit_policy";

    /**
     * "price_policy" here, whereas PriceIndexConstant names this index "price_policy_aliase"; both
     * use the same type name.
     */
    String INDEX_PRICE_POLICY = "price_policy";

    String TYPE_PRICE_POLICY = "price_policy";

    /**
     * Unlike the two pairs above, the discount index and type names differ:
     * "price_discount_policy" and "discount_policy".
     */
    String INDEX_DISCOUNT_POLICY = "price_discount_policy";

    String TYPE_DISCOUNT_POLICY = "discount_policy";

    String EFFECTIVE_TIME = "effectiveTime";

    String INVALID_TIME = "invalidTime";

    /**
     * 大类编码
     */
    String CATEGORY_CODE = "categoryCode";

    /**
     * 客群customerIds
     */
    String CUSTOMERIDS_CUSTOMERID = "customerList.customerIds";

    /**
     * 客群customerTypeIds
     */
    String CUSTOMERTYPEIDS_CUSTOMERTYPEID = "customerList.customerTypeIds";

    /**
     * 客群customerGroupIds
     */
    String CUSTOMERGROUPIDS_CUSTOMERGROUPID = "customerList.customerGroupIds";

    /**
     * 客群customerAreaIds
     */
    String CUSTOMERAREACODES_CUSTOMERAREACODE = "customerList.customerAreaIds";

    /**
     * 商品范围skuid
     */
    String ITEMIDS_SKUID = "itemList.skuId";

    /**
     * 商品范围itemId
     */
    String ITEMTYPEIDS_ITEMID = "itemList.itemId";
}
