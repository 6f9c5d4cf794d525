package com.brasanor.yundt.cube.center.identity.api.constants;

/**
 * These numbers are the thirdType values of AuthLoginTokenReqDto, whose validation accepts 1
 * through 10.
 */
public interface ThirdLoginType {

	/**
	 * 微信web扫码登陆类型
	 */
	int WEIXIN_WEB = 1;
	
	/**
	 * qq登陆类型
	 */
	int QQ_WEB = 2;
	
	/**
	 * 微博登陆类型
	 */
	int SINA_WEB = 3;
	
	/**
	 * 钉钉扫码登陆类型
	 */
	int DINGTALK_WEB = 4;
	
	/**
	 * FACEBOOK登陆
	 */
	int FACEBOOK_WEB = 5;
	
	/**
	 * 微信小程序登陆
	 */
	int WECHAT_MINI_PROGRAM = 6;
	
	/**
	 * 苹果登陆
	 */
	int IOS = 7;
	
	/**
	 * LDAP 登陆
	 */
	int LDAP = 8;
	
	/**
	 * 支付宝登陆
	 */
	int ALIPAY_WEB = 9;
}
