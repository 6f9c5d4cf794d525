package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

/**
 * 营销常量
 *
 */
public class IMkConstant {

  /**
   * 注册事件编码
   */
  public static final String REGISTER_EVENT_CODE = "register";

  /**
   * 首次购买
   */
  public static final String FIRST_PURCHASE = "first_purchase";
}
