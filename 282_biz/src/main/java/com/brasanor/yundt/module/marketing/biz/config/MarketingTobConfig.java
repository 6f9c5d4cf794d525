/*
 * Holds a marketing module setting that Spring Boot binds from properties under the
 * yundt.module.marketing.biz.config prefix; storageShareType stays 1 unless configured.
 */
package com.brasanor.yundt.module.marketing.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "yundt.module.marketing.biz.config")
public class MarketingTobConfig {

	/**
	 * 商家共享库存业务降价库存分配模式: 1-按单量加权(默认) 2-平均分配
	 */
	private Integer storageShareType = 1;
	
	public Integer getStorageShareType() {
		return storageShareType;
	}

	/**
	 * Spring Boot property binding calls this setter, and a configured value is applied only
	 * through it.
	 */
	public void setStorageShareType(Integer storageShareType) {
		this.storageShareType = storageShareType;
	}
}
