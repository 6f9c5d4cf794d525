/*
 * Condition error type; it only passes the given code to MarketingBizException.
 */
package com.brasanor.yundt.cube.center.marketing.api.exception;

/**
 * 条件错误
 */
public class ConditionRuntimeException extends MarketingBizException {
    public ConditionRuntimeException(MarketingExceptionCode exceptionCode) {
        super(exceptionCode);
    }
}
