/*
 * Contract for error enums that expose a string code and a message.
 */
package com.brasanor.yundt.cube.center.user.api.exception;

public interface IExceptionEnum {
	
	public String getCode();

	public String getMsg();

}
