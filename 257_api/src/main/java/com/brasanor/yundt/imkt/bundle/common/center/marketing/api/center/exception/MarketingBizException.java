/*
 * Business exception for marketing errors, built either from a MarketingExceptionCode, whose code
 * and message are handed to BizException, or from a raw code and message.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.center.exception;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception.MarketingExceptionCode;

public class MarketingBizException extends BizException {

    public MarketingBizException(MarketingExceptionCode exceptionCode) {
        super(exceptionCode.getCode(), exceptionCode.getMessage());
    }

    public MarketingBizException(String code, String message) {
        super(code, message);
    }
}
