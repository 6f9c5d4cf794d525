/*
 * FlowException subtype for lock failures, with the parent's two constructors.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.exception;

public class FlowLockException extends FlowException {
	public FlowLockException(String info) {
		super(info);
	}
	public FlowLockException(String code,String info) {
		super(code,info);
	}
}
