/*
 * Spring configuration that turns on the user center's shared wiring behind a property gate. One
 * nested configuration component-scans the starter, meta, data, user and data-limit packages,
 * registers their MyBatis mappers and enables Feign clients in the user rpc package. A second
 * nested configuration loads the HSF provider XML files only when the edas profile is active.
 */
package com.brasanor.yundt.cube.center.user.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * The gate sets matchIfMissing, so the class applies when cube.user.basic.enabled is absent or
 * equal to "true". Any other value, such as "false", skips it.
 */
@Configuration
@ConditionalOnProperty(prefix = "cube.user.basic", name = "enabled", havingValue = "true", matchIfMissing = true)
public class UserConfig {

	/**
	 * 通用代码配置
	 * AutoConfigurationExcludeFilter：扫描时排除自动配置类。
	 */
	@Configuration
	@ComponentScan(excludeFilters = @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class),
			value = {
					"com.brasanor.cube.starter",
					"com.brasanor.yundt.cube.center.meta",
					"com.brasanor.yundt.cube.center.data",
					"com.brasanor.yundt.cube.center.user",
					"com.brasanor.yundt.cube.center.data.limit"
				})
	@MapperScan({"com.brasanor.yundt.cube.center.meta.dao.mapper",
			"com.brasanor.yundt.cube.center.data.dao.mapper",
			"com.brasanor.yundt.cube.center.user.dao.mapper",
			"com.brasanor.yundt.cube.center.data.limit.dao.mapper"})
	@EnableFeignClients(basePackages = "com.brasanor.yundt.cube.center.user.biz.rpc")
	public static class UserCommonConfig {
		
	}
	
	/**
	 * edas配置
	 */
	@Configuration
	@Profile("edas")
	@ImportResource("config/rpc/hsf/hsf-*provider.xml")
	public class UserEdasConfig {
		
	}
	
}
