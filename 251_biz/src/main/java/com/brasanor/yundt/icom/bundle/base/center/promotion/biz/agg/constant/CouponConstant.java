package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

/**
 * 优惠券常量
 *
 */
public class CouponConstant {
  /** 10  已领取未绑券 */
  public static final String CREATED = "10";
  /** 20 */
  public static final String CONSUMED = "20";
  /** 30 */
  public static final String INVALID = "30";
  /** 40 */
  public static final String UNRECEIVE = "40";
  /** 50 冻结 */
  public static final String FREEZED = "50";
}
