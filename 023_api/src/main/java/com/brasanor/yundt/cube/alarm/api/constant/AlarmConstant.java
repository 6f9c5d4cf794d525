/*
 * Shared alarm constants: the cache group key for rules and an SMS-enabled flag.
 */
package com.brasanor.yundt.cube.alarm.api.constant;

/**
 * @Description: 预警模块的常量：规则缓存分组Key和短信启用标记
 */
public class AlarmConstant {
	public static String CACHE_GROUP_KEY = "yundt-cube-alarm-rule-Key";

	//启用发送短信
	public static Integer ENABLE_SMS = 1;
	
}
