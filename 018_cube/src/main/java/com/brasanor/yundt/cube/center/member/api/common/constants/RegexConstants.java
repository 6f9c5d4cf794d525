/*
 * Holds the pattern that sort strings such as name_asc must match.
 */
package com.brasanor.yundt.cube.center.member.api.common.constants;

public class RegexConstants {

	/**
	 * 排序字段检测格式
	 */
	public final static String REGEX_SORT_STR = "^(.*)_(asc|desc),*$";

}
