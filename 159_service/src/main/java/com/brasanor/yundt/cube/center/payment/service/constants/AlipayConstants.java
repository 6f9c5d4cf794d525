/*
 * Holds the channel codes that name the gateway beans, and a static Alipay config slot that
 * AlipayRootContextConfig fills when its loadAlipayConfig bean is created.
 */
package com.brasanor.yundt.cube.center.payment.service.constants;

import com.brasanor.yundt.cube.center.payment.service.partner.alipay.config.AlipayPartnerConfig;

import javax.persistence.Column;

public class AlipayConstants {

	/**
	 * Each code is appended to "gatewayService#" to form a bean name in AlipayRootContextConfig.
	 */
	public static final String MICROPAY = "5051030";
	public static final String ALIPAY_APP = "5001030";
	public static final String ALIPAY_WEB = "5011030";
	public static final String ALIPAY = "5021030";


	/**
	 * Alipay配置信息
	 */
	@Column(name="yundt.cube.center.payment.partner.alipay.registryvo")
	public static AlipayPartnerConfig ALIPAYCFG = null;
}
