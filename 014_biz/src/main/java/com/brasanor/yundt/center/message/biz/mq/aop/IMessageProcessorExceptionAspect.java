/*
 * Wraps every IMessageProcessor.process call so that any Exception is logged at warn level with
 * the call's arguments as JSON and then rethrown unchanged.
 */
package com.brasanor.yundt.center.message.biz.mq.aop;

import com.brasanor.util.JacksonUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class IMessageProcessorExceptionAspect {

    private static final Logger logger = LoggerFactory.getLogger(IMessageProcessorExceptionAspect.class);

    @Around("execution(* com.brasanor.huieryun.mq.api.IMessageProcessor.process(..))")
    public Object around(ProceedingJoinPoint pjp) throws Throwable {
        try {
            return pjp.proceed();
        } catch (Exception ex) {
            String argString = null;
            // Arguments are serialized only when present; otherwise null is logged.
            if (pjp != null && pjp.getArgs() != null) {
                argString = JacksonUtil.toJson(pjp.getArgs());
            }
            logger.warn("处理MQ消息时发生异常,入参:{}", argString, ex);
            // Rethrowing keeps the processor's failure visible to the caller, and Errors, which
            // are not Exceptions, pass through without being logged.
            throw ex;
        }
    }


}
