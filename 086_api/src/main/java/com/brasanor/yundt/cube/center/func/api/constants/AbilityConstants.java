/*
 * Holds shared integer and string constants for enable flags, node kinds, parameter types and
 * ordering keywords. Values repeat those in Constants and DocConstants, so keep any change
 * consistent across them.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 参数定义
 *
 */
public class AbilityConstants {
	/**
	 * 启用
	 */
	public static final Integer ENABLE = 1;
	/**
	 * 禁用
	 */
	public static final Integer DISABLE = 0;

	public static final Integer TRUE = 1;
	public static final Integer FALSE = 0;

	/**
	 * Four distinct codes, 1 to 4, one per node kind. They are boxed Integers, so compare them
	 * with equals.
	 */
	public static final Integer REALM = 1;
	public static final Integer SCENE = 2;
	public static final Integer ABILITY = 3;
	public static final Integer CONFIG = 4;
	/**
	 * 顶层节点父编码
	 */
	public static final String TOP_CODE = "0";

	public static final Integer PARAM = 1;
	public static final Integer EXTENSION = 2;

	/**
	 * Plain keyword strings with no numeric meaning, matched by exact text and case.
	 */
	public static final String INCR = "INCR";
	public static final String DECR = "DECR";
	public static final String TOP = "TOP";
	public static final String BOTTOM = "BOTTOM";

	public static final String ABILITY_OVERVIEW = "com.brasanor.yundt.cube.center.func.queryAbilityOverview";

}
