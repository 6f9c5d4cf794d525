/*
 * The same field keys as PriceIndexConstant, applied to price limit policies, without the shop,
 * price type, price model and _id entries. Because these are interface fields, each one is a
 * public static final string.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

public interface PriceLimitIndexConstant {

    /**
     * Here the index and type names are both "price_limit_policy", which matches the limit names
     * in PriceSearchIndexConstant.
     */
    String INDEX_PRICE_LIMIT_POLICY = "price_limit_policy";

    String TYPE_PRICE_LIMIT_POLICY = "price_limit_policy";

    String EFFECTIVE_TIME = "effectiveTime";

    String INVALID_TIME = "invalidTime";

    /**
     * A camelCase name, but still an implicitly static final constant, like the others.
     */
    String longTermValid = "longTermValid";

    /**
     * 大类编码
     */
    String CATEGORY_CODE = "categoryCode";

    /**
     * 政策编码
     */
    String POLICY_CODE = "policyCode";

    /**
     * 组织id
     */
    String ORGANIZATION_ID = "organizationId";

    /**
     * 状态
     */
    String STATUS = "status";

    /**
     * 客户维度
     */
    String CUSTOMER_DIMENSION = "customerDimension";

    /**
     * 区域
     */
    String CUSTOMER_AREACODES = "customerAreaCodes";

    /**
     * 包含下级的区域
     */
    String CUSTOMER_AREACODES_WITHSUB = "customerAreaCodesWithSub";

    /**
     * 客户类型
     */
    String CUSTOMER_TYPEIDS = "customerTypeIds";

    /**
     * 排除的客户id
     */
    String CUSTOMER_EXCLUDE_CUSTIDS = "customerExcludeCustIds";

    /**
     * 特殊的客户id
     */
    String CUSTOMER_SPECIAL_CUSTIDS = "customerSpecialCustIds";

    /**
     * 商品维度
     */
    String ITEM_DIMENSION = "itemDimension";

    /**
     * 商品类别
     */
    String ITEM_TYPES = "itemTypes";

    /**
     * 商品子类别
     */
    String ITEM_SUBTYPES = "itemSubTypes";

    /**
     * 商品品类
     */
    String ITEM_BACKDIRS = "itemBackDirs";

    /**
     * 包含下级的品类
     */
    String ITEM_BACKDIRS_WITHSUB = "itemBackDirsWithSub";

    /**
     * 品牌
     */
    String ITEM_BRANDIDS = "itemBrandIds";

    /**
     * 排除的商品id
     */
    String ITEM_EXCLUDESKUIDS = "itemExcludeSkuIds";

    /**
     * 多条商品id
     */
    String ITEM_LIST_SKUID = "itemList.skuId";

    /**
     * 创建时间
     */
    String CREATE_TIME = "createTime";

}
