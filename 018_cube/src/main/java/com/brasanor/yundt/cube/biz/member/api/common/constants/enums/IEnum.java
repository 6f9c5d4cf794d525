/*
 * Contract for enums that expose a string code and name, which EnumUtils.getEnumByCode matches
 * against.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

public interface IEnum {
	
	/**
	 * 编码
	 */
	public String getCode();
	
	/**
	 * 名称
	 */
	public String getName();
	
}
