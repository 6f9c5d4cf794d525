/*
 * Registers a SpringBeanUtil bean, while the configuration itself is registered under the name
 * yundtRootContextConfig instead of the default derived from its class name.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.brasanor.util.SpringBeanUtil;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration("yundtRootContextConfig")
public class RootContextConfig {

	@Bean
	public SpringBeanUtil springBeanUtil(){
		return new SpringBeanUtil();
	}
}
