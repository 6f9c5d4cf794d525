package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The PINGAN e-wallet settings: the wallet's address (each function is posted to url/function name).
 */
@Configuration
@ConfigurationProperties(prefix = "yundt.cube.center.payment.partner.pingan.ewallet")
public class EWalletPartnerConfig {

	private String url;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
