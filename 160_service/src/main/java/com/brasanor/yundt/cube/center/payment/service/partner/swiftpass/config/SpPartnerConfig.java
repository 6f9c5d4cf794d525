/*
 * Binds the Swiftpass endpoints and client IP from properties under the given prefix, keeping the
 * field defaults when a property is absent. The other classes read it through
 * SwiftpassConstants.SWIFTPASSCFG.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 威富通可配参数扩展，例如IP等
 * 
 *
 */
@Configuration
//存在多项且统一前缀，采用对象接收
@ConfigurationProperties(prefix = "yundt.cube.center.payment.partner.swiftpass.registervo")
public class SpPartnerConfig {
	private String reqUrl = "https://pay.swiftpass.cn/pay/gateway";

	private String downloadUrl = "https://download.swiftpass.cn/gateway";

	/**
	 * doEncrypt writes this value into each request's mchCreateIp before signing.
	 */
	private String matchIp = "127.0.0.1";
	
	public String getReqUrl() {
		return reqUrl;
	}

	public void setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
	}

	public String getMatchIp() {
		return matchIp;
	}

	public void setMatchIp(String matchIp) {
		this.matchIp = matchIp;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
