/*
 * Before any public method in a com.brasanor.yundt.cube.*.marketing.api.service package or its
 * subpackages runs, this advice copies the instance and tenant IDs from each RequestDto argument
 * into the ServiceContext. The IDs are stored as strings under fixed keys, so later code can read
 * them from the context.
 */
package com.brasanor.yundt.cube.center.data.svr.aop;

import com.brasanor.app.ServiceContext;
import com.brasanor.dto.RequestDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * 实例和租户切面注入
 */
@Aspect
public class InstanceTenantProcessorAspect {
    /**
     * 自动注入实例ID与租户ID
     *
     * @param pjp 连接点
     */
    @Before("execution (public * com.brasanor.yundt.cube.*.marketing.api.service..*.*(..))")
    public void baseArgumentProcess(JoinPoint pjp) {
        Object[] args = pjp.getArgs();
        if (null == args) {
            return;
        }
        for (Object arg : args) {
            if (null == arg) {
                continue;
            }
            if (arg instanceof RequestDto) {
                RequestDto requestDto = (RequestDto) arg;
                // A null ID leaves that key as it was. When several RequestDto arguments are
                // passed, the last non-null value wins.
                if (null != requestDto.getInstanceId()) {
                    ServiceContext.getContext().set("yes.req.instanceId", requestDto.getInstanceId() + "");
                }
                if (null != requestDto.getTenantId()) {
                    ServiceContext.getContext().set("yes.req.tenantId", requestDto.getTenantId() + "");
                }
            }
        }
    }
}
