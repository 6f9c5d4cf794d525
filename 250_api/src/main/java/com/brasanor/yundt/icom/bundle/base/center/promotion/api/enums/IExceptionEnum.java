package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 通用异常接口
 *
 */
public interface IExceptionEnum {
	/**
	 * 异常 code
	 *
	 * @return code
	 */
	String getCode();

	/**
	 * 异常 message
	 *
	 * @return message
	 */
	String getMsg();

	/**
	 * A null or empty code never matches. Otherwise getCode() must equal it exactly, with case
	 * counted.
	 */
	default boolean isEqual(String code) {
		if (StringUtils.isEmpty(code)) {
			return false;
		}
		return getCode().equals(code);
	}
}
