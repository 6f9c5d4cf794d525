/*
 * Registers identity-service beans: the outer class gates them on a property, one nested class
 * scans components and MyBatis mappers, and the other imports RPC provider XML under certain
 * profiles.
 */
package com.brasanor.yundt.cube.center.identity.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * On when cube.identity.base.enabled is absent or "true"; any other value, such as "false", turns
 * it off.
 */
@Configuration
@ConditionalOnProperty(prefix = "cube.identity.base", value = { "enabled" }, havingValue = "true", matchIfMissing = true)
public class IdentityConfig
{

	// AutoConfigurationExcludeFilter keeps auto-configuration classes in these packages out of the
	// scan; MapperScan registers the identity dao.mapper interfaces.
	@Configuration
	@ComponentScan(value = { "com.brasanor.cube", "com.brasanor.yundt.cube.center.identity",
			"com.brasanor.yundt.cube.center.user.api", "com.brasanor.yundt.center.message.api",
			"com.brasanor.yundt.cube.center.member.api", "com.brasanor.yundt.cube.center.data.api",
			"com.brasanor.yundt.cube.biz.member.api" }, excludeFilters = @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class))
	@MapperScan(value = "com.brasanor.yundt.cube.center.identity.dao.mapper")
	public class UserCommonConfig
	{
	}

	// Only under the edas or hsf profile; the wildcard matches names such as hsf-provider.xml.
	@Configuration
	@Profile(value = { "edas", "hsf" })
	@ImportResource(value = { "config/rpc/hsf/hsf-*provider.xml" })
	public class UserEdasConfig
	{
	}
}
