/*
 * Marketing exception on the same BizException parent, built only from a MarketingExceptionCode
 * whose code and message it copies; unlike MarketingBizException it has no raw code-and-message
 * constructor.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.center.exception;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception.MarketingExceptionCode;

public class MarketingBusinessRuntimeException extends BizException {

    public MarketingBusinessRuntimeException(MarketingExceptionCode code) {
        super(code.getCode(), code.getMessage());
    }
}
