package com.brasanor.yundt.cube.center.trade.biz.constants;

public class TradeConstant {
    /**
     * 平台优惠金额
     */
    public static final String PLATEFORM = "platformDiscountPrice";
    /**
     * 店铺优惠金额
     */
    public static final String SHOP = "shopDiscountPrice";
    /**
     * 保证金支付金额
     */
    public static final String MARGIN_AMOUNT = "marginAmount";
    /**
     * 配置分组trade
     */
    public static final String CONFIG_GROUP_TRADE = "trade";
    /**
     * 分销员地区范围
     */
    public static final String DISTRIBUTION_RANGE = "com.brasanor.yundt.cube.center.trade.distributionRange";
    /**
     * These full keys share the com.brasanor.yundt.cube.center.trade prefix. Renaming a string
     * changes which stored setting is read.
     */
    public static final String DISTRIBUTION_LIMIT = "com.brasanor.yundt.cube.center.trade.distributionLimit";

    public static final String DISTRIBUTION_REGISTER_LIMIT = "com.brasanor.yundt.cube.center.trade.distributionRegisterLimit";

    /**
     * 共享来源类型为商品
     */
    public static final Integer SHARE_TYPE_ITEM = 1;


    /**
     * 共享来源类型为店铺
     */
    public static final Integer SHARE_TYPE_SHOP = 2;


    /**
     * 共享来源类型为平台
     */
    public static final Integer SHARE_TYPE_MALL = 3;

}
