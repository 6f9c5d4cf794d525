/*
 * Around advice that validates a method's arguments and then turns both validation failures and
 * exceptions from the target into ResponseDto results instead of thrown errors. Subclasses declare
 * the pointcut through checkParamAop. The advice first walks each argument with CheckParameterUtil
 * and returns a FAIL or ERROR response if any check throws; only after all checks pass does it
 * proceed.
 */
package com.brasanor.yundt.commons.aop;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.constant.RpcExceptionCode;
import com.brasanor.dto.ResponseDto;
import com.brasanor.yundt.commons.exception.CommonBusinessRuntimeException;
import com.brasanor.yundt.commons.utils.CheckParameterUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CheckRequestParamAspect {
    private static Logger logger = LoggerFactory.getLogger(CheckRequestParamAspect.class);

    public abstract void checkParamAop();

    @Around("checkParamAop()")
    public Object executeApiRequest(ProceedingJoinPoint point) throws Throwable {
        // 校验参数
        try {
            Object[] args = point.getArgs();
            // 处理所有参数
            CheckParameterUtil checker = new CheckParameterUtil();
            MethodSignature methodSignature = (MethodSignature) point.getSignature();
            String[] paramNames = methodSignature.getParameterNames();
            Method method = methodSignature.getMethod();
            Annotation[][] annotations = method.getParameterAnnotations();
            @SuppressWarnings("rawtypes")
            Class[] paramTypes = method.getParameterTypes();
            // Primitive parameters are checked only when they carry a CheckParameter annotation.
            // Every other argument, boxed numbers included, is handed whole to check4Object, and
            // null ones are skipped.
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (paramTypes[i].isPrimitive()) {// 基本类型
                    if (annotations[i] == null || annotations[i].length <= 0) {
                        continue;// 自动忽略没有注解的参数
                    }
                    for (Annotation annotation : annotations[i]) {
                        // Only the first CheckParameter on a parameter is applied.
                        if (annotation instanceof CheckParameter) {
                            checker.check4PrimitiveObject(arg, (CheckParameter) annotation, paramNames[i]);
                            break;
                        } else {
                            continue;// 自动忽略非校验注解
                        }
                    }
                } else {// 自定义类型
                    if (arg != null) {
                        checker.check4Object(arg);
                    }
                }
            }
        } catch (Exception e) {
            ResponseDto<Object> dto = null;
            // An IllegalArgumentException from a check becomes FAIL with its message; any other
            // exception becomes ERROR with no detail.
            if (e instanceof IllegalArgumentException) {
                logger.error("Api参数校验失败", e);
                dto = new ResponseDto<>("FAIL", null, RpcExceptionCode.CODE_INVALID_PARAM, e.getMessage());
            } else {
                logger.error("Api参数校验系统错误", e);
                dto = new ResponseDto<>("ERROR", null, RpcExceptionCode.CODE_SYS_ERROR);
            }
            return dto;
        }

        // 执行方法
        try {
            // A ResponseDto is returned in place of the target's result, so the pointcut should
            // match only methods whose return type can hold one.
            return point.proceed();
        } catch (Exception e) {
            // Only Exception is caught, so an Error thrown by the target still propagates.
            logger.error("接口执行异常", e);
            ResponseDto<Object> dto = null;
            // Business exceptions keep their own code and message as a FAIL; anything else is
            // reported as a generic ERROR.
            if (e instanceof CommonBusinessRuntimeException) {
                CommonBusinessRuntimeException commonBusinessRuntimeException = (CommonBusinessRuntimeException) e;
                dto = new ResponseDto<>("FAIL", null, commonBusinessRuntimeException.getErrorCode(),
                    commonBusinessRuntimeException.getErrorMsg());
            } else {
                dto = new ResponseDto<>("ERROR", null, RpcExceptionCode.CODE_SYS_ERROR);
            }
            return dto;
        }
    }
}
