/*
 * FlowException subtype for parse failures, with the parent's two constructors.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.exception;

public class FlowParseException extends FlowException {
	public FlowParseException(String info) {
		super(info);
	}
	public FlowParseException(String code,String info) {
		super(code,info);
	}
}
