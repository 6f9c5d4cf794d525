/*
 * Enum with a single constant that pairs code "3000" with the message that no application exists
 * for an application id; unlike UserExceptionCode it does not implement IExceptionEnum.
 */
package com.brasanor.yundt.cube.center.user.api.exception;

public enum ApplicationExceptionCode {

	
	APPLICATION_EXCEPTION_CODE("3000","根据应用id无法找到应用");

	/**
	 * 状态码:值一定要唯一*
	 */
	private final String code;

	/**
	 * 状态信息*
	 */
	private final String msg;

	/**
	 * 枚举值，不允许被修改*
	 */
	private ApplicationExceptionCode(String val, String info) {
		this.code = val;
		this.msg = info;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

}
