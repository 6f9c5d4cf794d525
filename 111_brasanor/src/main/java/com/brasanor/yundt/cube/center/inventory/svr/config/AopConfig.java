/*
 * Registers LogAspect as a bean, since that class carries no stereotype annotation and component
 * scanning alone would not create it.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.brasanor.yundt.cube.center.inventory.svr.aop.LogAspect;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AopConfig {
	
	@Bean
	public LogAspect logAspect(){
		return new LogAspect();
	}
}
