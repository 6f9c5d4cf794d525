/*
 * Business exception for the message center. It takes its code and message from the exception enum
 * passed to its constructor.
 */
package com.brasanor.yundt.center.message.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 消息中心业务异常
 */
public class MessageBizException extends BizException {

    private static final long serialVersionUID = 1L;

    public MessageBizException(IExceptionEnum exceptionEnum) {
        super(exceptionEnum.getCode(), exceptionEnum.getMsg());
    }
}
