/*
 * Names three kinds of time-discount activity query as plain string keys: today's, tomorrow's
 * preview and the last seven days.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant;

public class TimeDiscountActTypeConstant {

  /** 今日限购 **/
  public static final String TODAY_ACTIVITY = "TODAY_ACTIVITY";
  /** 明日预告 **/
  public static final String TOMORROW_ACTIVITY = "TOMORROW_ACTIVITY";
  /** 往日回顾 **/
  public static final String LAST_SEVEN_DAY_ACTIVITY = "LAST_SEVEN_DAY_ACTIVITY";

}
