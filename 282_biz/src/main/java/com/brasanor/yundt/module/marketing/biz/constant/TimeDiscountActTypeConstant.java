/*
 * Type strings for the time-limited activity screen: today, tomorrow and the last seven days. Each
 * value is spelled exactly like its constant name.
 */
package com.brasanor.yundt.module.marketing.biz.constant;

/**
 * @description : 限时活动界面type常量
 */
public class TimeDiscountActTypeConstant {

	public static final String TODAY_ACTIVITY = "TODAY_ACTIVITY";
	
	public static final String TOMORROW_ACTIVITY = "TOMORROW_ACTIVITY";
	
	public static final String LAST_SEVEN_DAY_ACTIVITY = "LAST_SEVEN_DAY_ACTIVITY";
}
