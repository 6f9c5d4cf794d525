// Stand-in for the platform class CubeAbstractApiLogAspect: logs each API call a subclass's pointcut selects.
package com.brasanor.cube.framework.log;

import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CubeAbstractApiLogAspect {

    private static final Logger logger = LoggerFactory.getLogger(CubeAbstractApiLogAspect.class);

    /** Subclasses declare the API methods to log. */
    @Pointcut
    public abstract void apiLogAop();

    @Around("apiLogAop()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        String method = joinPoint.getSignature().toShortString();
        try {
            Object result = joinPoint.proceed();
            logger.info("API {} 入参:{} 耗时:{}ms", method, Arrays.toString(joinPoint.getArgs()), System.currentTimeMillis() - start);
            return result;
        } catch (Throwable e) {
            logger.warn("API {} 入参:{} 异常:{}", method, Arrays.toString(joinPoint.getArgs()), e.toString());
            throw e;
        }
    }
}
