/*
 * Channel error codes, each pairing a code string with a message; through IExceptionEnum, isEqual
 * compares against the code.
 */
package com.brasanor.bestore.api.exception;

public enum ChannelExceptionCode implements IExceptionEnum {
	CHANNEL_NOT_EXISITED("MSG01001", "渠道不存在"),
	
	ID_CANNOT_NULL("MSG01002", "渠道id不能为空");
	
	private final String code;
    private final String msg;

    ChannelExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
