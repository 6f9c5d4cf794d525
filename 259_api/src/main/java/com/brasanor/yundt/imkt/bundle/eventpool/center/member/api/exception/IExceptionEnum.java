package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.exception;

/**
 * Contract for error enums: a string code plus its message text.
 */
public interface IExceptionEnum {

	/**
	 * 获取错误码
	 * @return
	 */
	String getCode();
	
	/**
	 * 获取错误信息
	 * @return
	 */
	String getMsg();
}
