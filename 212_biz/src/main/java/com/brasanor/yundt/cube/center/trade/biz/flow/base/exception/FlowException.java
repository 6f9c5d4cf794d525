/*
 * Flow engine exception built on BizException; it takes a message alone, or a code and a message.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class FlowException extends BizException {

	public FlowException(String info) {
		super(info);
	}

	public FlowException(String code,String info) {
		super(code,info);
	}
}
