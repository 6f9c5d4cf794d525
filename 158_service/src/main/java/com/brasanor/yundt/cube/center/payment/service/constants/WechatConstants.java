/*
 * Holds the WeChat pay-scene codes, the WeChat partner code and a static slot for the partner
 * configuration. WechatRootContextConfig fills that slot at startup so static code can read it.
 */
package com.brasanor.yundt.cube.center.payment.service.constants;

import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.config.WechatPartnerConfig;

import javax.persistence.Column;

public class WechatConstants {

	/**
	 * 微信支付场景
	 */
	public static final String NATIVE = "1001020";
	/**
	 * Each scene code also appears as the suffix of a gatewayService#<code> bean name in
	 * WechatRootContextConfig.
	 */
	public static final String JS = "1011020";
	public static final String APP = "1021020";
	public static final String H5 = "1041020";
	public static final String MICRO = "1031020";
	public static final String TRANSFER = "1051020";

	/**
	 * 微信合作方标识
	 */
	public static final String PARTNER = "102";

	/**
	 * WECHAT_PT_CFG stays null until the loadWechatConfig bean has run.
	 */
	@Column(name = "yundt.cube.center.payment.partner.tencent.wechat.registeryvo")
	public static WechatPartnerConfig WECHAT_PT_CFG;
}
