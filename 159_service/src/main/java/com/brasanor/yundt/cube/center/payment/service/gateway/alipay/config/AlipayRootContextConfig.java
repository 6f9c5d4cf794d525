/*
 * Registers the one injected AlipayGatewayService under four bean names, "gatewayService#" plus
 * each channel code, so all four names give the same instance. It also copies the injected
 * AlipayPartnerConfig into the static AlipayConstants.ALIPAYCFG.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.config;

import com.brasanor.yundt.cube.center.payment.service.constants.AlipayConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.config.AlipayPartnerConfig;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * Alipay 网关网页配置信息
 * </p>
 */
@Configuration
public class AlipayRootContextConfig {

	@Resource
	private AlipayGatewayService alipayGatewayService;

	@Resource
	private AlipayPartnerConfig alipayPartnerConfig;

	/**
	 * All four bean methods return the same injected instance rather than new ones, so the four
	 * channels share one gateway object.
	 */
	@Bean(name = "gatewayService#"+AlipayConstants.ALIPAY_WEB)
	public AlipayGatewayService alipayWebGatewayService() {
		return alipayGatewayService;
	}

	@Bean(name = "gatewayService#"+AlipayConstants.ALIPAY_APP)
	public AlipayGatewayService alipayAppGatewayService() {
		return alipayGatewayService;
	}

	@Bean(name = "gatewayService#"+AlipayConstants.ALIPAY)
	public AlipayGatewayService alipayGatewayService() {
		return alipayGatewayService;
	}

	@Bean(name = "gatewayService#"+AlipayConstants.MICROPAY)
	public AlipayGatewayService alipayMicroGatewayService() {
		return alipayGatewayService;
	}

	/**
	 * This String bean exists for its side effect: creating it sets the static config, and until
	 * then AlipayConstants.ALIPAYCFG stays null.
	 */
	@Bean
	public String loadAlipayConfig() {
		AlipayConstants.ALIPAYCFG = alipayPartnerConfig;
		return "SUCCESS";
	}

}
