/*
 * Creates the shared cache service from registry settings, recording the active profile in
 * SystemConfig along the way. The profile becomes part of the cache name, so profile "dev" gives
 * "yundt.commons.service.mq.dev".
 */
package com.brasanor.yundt.commons.mq.config;

import com.brasanor.huieryun.cache.api.CacheFactory;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.cache.vo.CacheRegistryVo;
import com.brasanor.huieryun.registry.api.IRegistryService;
import com.brasanor.yundt.commons.config.SystemConfig;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CommonsCacheConfig {
	
	@Resource
    private IRegistryService commonsRegistryService;
	
	@Bean
	public ICacheService commonsCacheService(){
		String profile = commonsRegistryService.get("huieryun.active.profile");
    	// Set here, before the cache exists, so SystemConfig holds the profile once this bean is
    	// built.
    	SystemConfig.setActiveProfile(profile);
		CacheRegistryVo cacheRegistryVo = commonsRegistryService.getObject("huieryun.cacheregistryvo", CacheRegistryVo.class);
		return CacheFactory.createCache("yundt.commons.service.mq."+profile, cacheRegistryVo);
	}
}
