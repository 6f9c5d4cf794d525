/*
 * Business exception for this module that can be built from a message, from a code and a message,
 * or from a BizExceptionCode.
 */
package com.brasanor.yundt.cube.center.user.biz.exception;

import com.brasanor.yundt.cube.center.user.biz.BizExceptionCode;

public class BizException extends com.brasanor.cube.commons.exceptions.BizException {
    public BizException(String info) {
        super(info);
    }

    public BizException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    /**
     * Takes both the error code and the message from the given code object.
     */
    public BizException(BizExceptionCode bizExceptionCode){
        super(bizExceptionCode.getCode(), bizExceptionCode.getMsg());
    }
}
