/*
 * Binds the inherited CubeAbstractApiLogAspect behaviour to a pointcut over the customer business
 * API implementations, at aspect order 1.
 */
package com.brasanor.yundt.cube.center.customer.svr;

import com.brasanor.cube.framework.log.CubeAbstractApiLogAspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

@Aspect
@Order(value = 1)
public class LogAspect extends CubeAbstractApiLogAspect {

    /**
     * Matches any public method, with any return type and arguments, on types in a biz.<one
     * segment>.apiimpl package or any of its subpackages.
     */
    @Pointcut("execution (public * com.brasanor.yundt.cube.center.customer.biz.*.apiimpl..*.*(..))")
    public void apiLogAop() {

    }
}
