package com.brasanor.yundt.cube.center.data.svr.aop;

import com.brasanor.huieryun.log.aop.AbstractApiLogAspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

/**
 * 后台API接口的接口级别的日志AOP 在统一实现它，请注意调用的地方是否统一
 */
@Aspect
@Order(1)
public class LogAspect extends AbstractApiLogAspect {

	/**
	 * 连接点
	 */
	@Pointcut("execution (public * com.brasanor.yundt.cube.center.data.biz.apiimpl..*.*(..))")
	public void apiLogAop() {

	}

}
