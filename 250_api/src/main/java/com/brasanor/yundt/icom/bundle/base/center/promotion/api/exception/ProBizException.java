/*
 * A promotion-center business exception that passes a code and message, or a message alone, to
 * BizException; one constructor takes both from a ProExceptionCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class  ProBizException extends BizException {


    public ProBizException(ProExceptionCode marketingExceptionCode) {
        super(marketingExceptionCode.getCode(), marketingExceptionCode.getMessage());
    }

    public ProBizException(String code, String message) {
        super(code, message);
    }

    public ProBizException(String message) {
        super(message);
    }
}
