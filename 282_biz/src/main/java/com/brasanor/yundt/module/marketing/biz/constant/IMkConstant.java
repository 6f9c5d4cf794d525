/*
 * String event codes for marketing events, covering user registration and first purchase.
 */
package com.brasanor.yundt.module.marketing.biz.constant;

public class IMkConstant {

	/**
	 * 用户注册事件
	 */
	public static final String REGISTER_EVENT_CODE = "register";

	public static final String FIRST_PURCHASE = "first_purchase";
}
