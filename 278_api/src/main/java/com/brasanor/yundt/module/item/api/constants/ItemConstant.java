/*
 * Gathers the item module's shared constants. These include string keys for item fields, price
 * names and codes, periodic-purchase property keys, item kind and role codes, menu anchor names,
 * and configuration group and value names, plus two Long values.
 */
package com.brasanor.yundt.module.item.api.constants;

/**
 * <p>
 * 商品所使用的常量
 * </p>
 */
public class ItemConstant {
    
    public static final String SELL_POINT = "sellPoint";//卖点
    public static final String ITEM_BAR_CODE = "itemBarCode";//商品条形码
    public static final String FRONT_DIR_LIST = "frontDirList";//前台类目
    public static final String BACK_DIR_LIST = "backDirList";//后台类目
    public static final String SHOP_DIR_LIST = "shopDirs";//店铺类目
    public static final String IMG_URL_LIST = "imgUrls";//商品图片
    public static final String PUBLISH_CHANNEL = "publishChannel";//上下架渠道
    public static final String SHIPPING_TEMPLATE_ID = "shippingTemplateId";//物流模板Id
    public static final String UNIFORM_FREIGHT = "uniformFreight";//商品配置的统一运费

    public static final String PROP_LIST = "propList";//商品属性
    public static final String LOGISTIC_TYPE_LIST = "logisticTypeList";//配送方式


    /**
     * SELL_PRICE holds Chinese display text rather than a camel-case key like the entries above,
     * and the two price codes below are upper-case words, so each constant must be matched against
     * the kind of value it names.
     */
    public static final String SELL_PRICE = "售价";
    public static final String MARKING_PRICE = "划线价";//划线价
    public static final String PRICE_CODE = "PRICE";
    public static final String RETAIL_PRICE_CODE = "RETAIL_PRICE";//零售价
    /**
     * PERIOD_PROP names the key for the whole periodic-purchase property object. DELIVERY_MODEL,
     * OFFSET_DAY and DELIVERY_PERIOD have the same text as the matching property names in
     * ItemPeriodicPropDto.
     */
    public static final String PERIOD_PROP = "itemPeriodicPropDto";//周期购商品属性
    public static final String DISPATCH_PERIOD = "dispatchPeriod";//配送周期
    public static final String DELIVERY_MODEL = "deliveryModel";//配送模式
    public static final String OFFSET_DAY = "offsetDay";//下单后首次配送的偏移天数
    public static final String DELIVERY_PERIOD = "deliveryPeriod";//配送时间段
    
    /**
     * Item kind codes, like the role codes below, are boxed Integer objects, so compare them with
     * equals.
     */
    public static final Integer ORDINARY_ITEM = 1;//普通商品
    public static final Integer PRODUCT_ITEM = 2;
    
    public static final Long SELF_MERCHANT_FLAG = 1L;//自营商户标志
   
    // 角色相关
    public static final Integer OPERATOR = 1;//运营
    public static final Integer MERCHANT = 2;//商户
    public static final Integer CONSUME = 3;//消费者
    
    public static final String USER_DTO_ROLE = "role";//角色键
    
    // menu锚点
    public static final String PLAT_MGMT = "platMgmt";
    public static final String PLAT_MGMT_CHILD = "platMgmtChild";
    
    /**
     * The merchant anchors are the bare words merchant and merchantChild, while the platform pair
     * uses the platMgmt prefix, so each child name has to be paired with its parent explicitly.
     */
    public static final String MERCHANT_MGMT = "merchant";
    public static final String MERCHANT_MGMT_CHILD = "merchantChild";
    
    public static final String CONFIG_GROUP_ITEM = "item";//配置分组
    public static final String CONFIG_NEED_AUDIT = "needAudit";//配置值-是否需要审核
    public static final String CONFIG_BACK_DIR_MAX_LEVEL = "backDirMaxLevel";//配置值-后台类目最大层级
    public static final String CONFIG_FRONT_DIR_MAX_LEVEL = "frontDirMaxLevel";//配置值-前台类目最大层级
    public static final String CONFIG_SHOP_DIR_MAX_LEVEL = "shopDirMaxLevel";//配置值-店铺类目最大层级
    public static final String ITEM_SALE_COUNT = "ITEM_SALE_COUNT";//商品上架数量
    public static final Long ITEM_LIB_SELLER_ID = 0L;//商品库商户ID
}
