/*
 * Intercepts methods annotated with Power before they run. When the annotation's code enum equals
 * the logical-warehouse classification, the current user's logical warehouse ids are fetched from
 * CsCommonService. ParseAssignment then writes them into the first argument through the setter
 * name setCurrentUserWarehouseIds. The target then runs with that changed argument, and any
 * exception it throws is logged and rethrown unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.aop;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.api.annotion.Power;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.ParseAssignment;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>Description: [增加逻辑仓id]</p>
 */

@Aspect
@Component
public class OperationAuthorityAop {
    private static final Logger logger = LoggerFactory.getLogger(OperationAuthorityAop.class);
    @Autowired
    private CsCommonService csCommonService;

    @Pointcut("@annotation(com.brasanor.yundt.cube.center.inventory.api.annotion.Power)")
    public void operationAuthorityAop(){

    }
    
    @Around("operationAuthorityAop()")
    public Object addWarehouseIds(ProceedingJoinPoint joinPoint) throws Throwable {
        Object result = null ;
        Object[] args = joinPoint.getArgs() ;
        // Precondition: the advised method takes at least one parameter, since args[0] is read
        // here and below without a check.
        logger.info("--------------------方法请求入参：{}", JSON.toJSONString(args[0]));

        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method targetMethod = methodSignature.getMethod();
        
        Power apiLogAnnotation = targetMethod.getAnnotation(Power.class);

        // The code taken from the annotation's codeEnum decides whether warehouse ids are
        // injected. A classification other than LOGIC skips injection, and the argument passes
        // through unchanged.
        String warehouseClass = apiLogAnnotation.codeEnum().getCode();
        if(CsWarehouseClassifyEnum.LOGIC.getCode().equals(warehouseClass)){
            List<Long> logicWarehouseIds = csCommonService.getUserLogicWarehouseIds();
            // A null or empty id list leaves the argument's field as it was instead of setting an
            // empty list.
            if(CollectionUtils.isNotEmpty(logicWarehouseIds)){
                ParseAssignment.parse(args[0], "setCurrentUserWarehouseIds",logicWarehouseIds);
            }
        }

        try {

            // Proceeds with the same args array, so the target sees the warehouse ids written into
            // args[0] above.
            result = joinPoint.proceed(args);
            return result;

        } catch (Throwable throwable) {
            // Rethrowing the same throwable lets callers and outer advice still see the original
            // failure.
            logger.error("接口响应异常：{}", throwable.getMessage(), throwable);
            throw throwable;
        }
    }
}
