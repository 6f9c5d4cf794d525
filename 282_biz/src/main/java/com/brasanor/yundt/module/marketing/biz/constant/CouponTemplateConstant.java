package com.brasanor.yundt.module.marketing.biz.constant;

/**
 * 优惠券模版常量
 */
public class CouponTemplateConstant {
    /**
     * 平台劵
     */
    public static final Integer PLATFORM_COUPON = 10;
    /**
     * 店铺券
     */
    public static final Integer SHOP_COUPON = 20;


    /**
     * 已创建
     */
    public static final String CREATED = "10";
    /**
     * 已启用
     */
    public static final String ACTIVATED = "20";

    /**
     * 已禁用
     */
    public static final String DISABLE = "30";

    /**
     * 已作废
     */
    public static final String INVALID = "40";

    /**
     * 检查点编码
     */
    public static final String CHECKPOINTCODE = "IC_RECEIVE_COUPON";
}
