/*
 * Shared contract for error-code enums; isEqual matches a string against getCode.
 */
package com.brasanor.bestore.api.exception;

import org.apache.commons.lang3.StringUtils;

public interface IExceptionEnum {
	
	String getCode();
	
	String getMsg();
	
	/**
	 * 判断异常码是否相等
	 * @param code 异常码Code
	 * @return true是相等，false不相等
	 */
	default boolean isEqual(String code) {
		// Null or empty input never matches.
		if(StringUtils.isEmpty(code)) {
			return false;
		}
		
		return this.getCode().equals(code);
	} 
	
}
