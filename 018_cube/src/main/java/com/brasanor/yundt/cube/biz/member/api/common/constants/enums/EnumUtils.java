/*
 * Looks up an IEnum constant by its string code with a linear scan, returning null for a null code
 * or when nothing matches.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

public class EnumUtils {
	
	/**
	 * 根据code查询枚举项
	 */
	public static <ENUM extends IEnum> ENUM getEnumByCode(String code, ENUM[] enums) {
		if (code == null) {
			return null;
		}
		for (ENUM anEnum : enums) {
			if (anEnum.getCode().equals(code)) {
				return anEnum;
			}
		}
		return null;
	}
	
}
