/*
 * Declares an aspect whose pointcut matches public methods in api packages under any center
 * module, and leaves the advice to the inherited AbstractApiLogAspect; it has no stereotype
 * annotation and is registered as a bean by AopConfig.
 */
package com.brasanor.yundt.cube.center.inventory.svr.aop;

import com.brasanor.huieryun.log.aop.AbstractApiLogAspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;

@Aspect
@Order(value = 1)
public class LogAspect extends AbstractApiLogAspect {
	private static final Logger logger = LoggerFactory.getLogger(LogAspect.class);

	/**
	 * The single * matches one package segment, such as inventory, and api..* covers every type in
	 * api and its subpackages.
	 */
	@Pointcut("execution (public * com.brasanor.yundt.cube.center.*.api..*.*(..))")
	public void apiLogAop(){
		
	}
}
