/*
 * Holds shared constants: integer enabled/disabled flags, and string states for rights usage
 * records.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.constants;

public class RightsConstants {
	/**
	 * 是否
	 */
	public static final int ENABLE = 1;
	public static final int DISABLE = 2;

	/**
	 * 权益使用记录状态
	 */
	public static final String INIT = "INIT";
	public static final String EXECUTE = "EXECUTE";
}
