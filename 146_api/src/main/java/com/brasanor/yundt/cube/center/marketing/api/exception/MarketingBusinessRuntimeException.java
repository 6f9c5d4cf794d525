/*
 * Turns a MarketingExceptionCode into a BizException with its code and message; no constructor
 * here takes raw strings.
 */
package com.brasanor.yundt.cube.center.marketing.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * <p>营销中心异常</p>
 */
public class MarketingBusinessRuntimeException extends BizException {


	public MarketingBusinessRuntimeException(MarketingExceptionCode code) {
		super(code.getCode(), code.getMessage());
	}

}
