package com.brasanor.yundt.module.marketing.biz.constant;

/**
 * 优惠券状态常量
 */
public class CouponConstant {

	/**
	 * 已创建
	 */
	public static final String CREATED = "10";
	/**
	 * 已使用
	 */
	public static final String CONSUMED = "20";
	/**
	 * 已失效
	 */
	public static final String INVALID = "30";
	/**
	 * 已领完
	 */
	public static final String UNRECEIVE = "40";
	/**
	 * 冻结中
	 */
    public static final String FREEZED = "50";

}
