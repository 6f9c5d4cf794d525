/*
 * Marketing business exception built from a MarketingExceptionCode's code and message, or from raw
 * strings, both passed to BizException.
 */
package com.brasanor.yundt.cube.center.marketing.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class MarketingBizException extends BizException {
    public MarketingBizException(MarketingExceptionCode exceptionCode) {
        super(exceptionCode.getCode(), exceptionCode.getMessage());
    }

    public MarketingBizException(String code, String message) {
        super(code, message);
    }
}
