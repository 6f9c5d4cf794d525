/*
 * Holds the coupon template values: type codes as integers (10 platform, 20 shop), lifecycle
 * status strings "10" to "40", and the checkpoint code for receive-rule checks.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

/**
 * 优惠券常量
 *
 */
public class CouponTemplateConstant {
  /** 优惠券类型 1：平台 10;2：商家 20 */
  public static final Integer PLATFORM_COUPON = 10;
  public static final Integer SHOP_COUPON = 20;
  /** 10  已创建未启用 */
  public static final String CREATED = "10";
  /**    20  已启用*/
  public static final String ACTIVATED = "20";
  /**    30 已禁用*/
  public static final String DISABLE = "30";
  /** 40 已作废 */
  public static final String INVALID = "40";
  /** 领券规则检查点标识  */
  public static final String CHECKPOINTCODE = "IC_RECEIVE_COUPON";
}
