/*
 * Turns the item module's Spring setup on or off; when it is active, the nested configuration
 * scans the module's components and registers the b2b DAO mapper interfaces with MyBatis.
 */
package com.brasanor.yundt.cube.center.item.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Active when the enabled property under this prefix is "true" or not set at all; any other value
 * leaves this configuration unregistered.
 */
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.item", name = { "enabled" }, havingValue = "true", matchIfMissing = true)
@Configuration("com.brasanor.yundt.cube.center.item.BundleConfig")
public class BundleConfig {

	// Scans every component under the item base package, which contains this config package, and
	// makes each interface in the b2b mapper package a MyBatis mapper bean.
	@Configuration("com.brasanor.yundt.cube.center.item.CommonConfig")
	@ComponentScan(value = "com.brasanor.yundt.cube.center.item")
	@MapperScan("com.brasanor.yundt.cube.center.item.dao.b2b.mapper")
	public static class CommonConfig {
	}
}
