package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The PINGAN e-pay (见证宝) settings: the bank's address (each function is posted to url/function name)
 * and the folder its statement files are fetched into.
 */
@Configuration
@ConfigurationProperties(prefix = "yundt.cube.center.payment.partner.pingan.epay")
public class EPayPartnerConfig {

	private String url;
	private String localFilePath;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getLocalFilePath() {
		return localFilePath;
	}
	public void setLocalFilePath(String localFilePath) {
		this.localFilePath = localFilePath;
	}
}
