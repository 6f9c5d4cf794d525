package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception;

import com.brasanor.lang.BusinessRuntimeException;

/**
 * A business fault of the promotion center, carrying the code and message of a ProExceptionCode.
 */
public class ProBusinessRuntimeException extends BusinessRuntimeException {

    public ProBusinessRuntimeException(ProExceptionCode exceptionCode) {
        super(exceptionCode.getCode(), exceptionCode.getMessage());
    }
}
