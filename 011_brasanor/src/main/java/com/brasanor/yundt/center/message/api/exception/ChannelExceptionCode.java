/*
 * Lists the channel error codes and their messages, exposed through IExceptionEnum so callers can
 * read them and compare codes with isEqual.
 */
package com.brasanor.yundt.center.message.api.exception;

/**
 * 异常枚举类
 */
public enum ChannelExceptionCode implements IExceptionEnum {

	CHANNEL_NOT_EXISITED("MSG01001", "渠道不存在"),
	ID_CANNOT_NULL("MSG01002", "渠道id不能为空"),
	;

	private final String code;
    private final String msg;
    
	ChannelExceptionCode(String val, String info) {
		this.code = val;
        this.msg = info;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getMsg() {
		return this.msg;
	}
}
