/*
 * Placeholder text and matching property key for a receiver's phone number.
 */
package com.brasanor.yundt.cube.alarm.api.constant;

/**
 * 接收者内容中可被替换的变量
 */
public class AlarmReceiverContentVariablesKey {
	public static String PHONE="${phone}";//手机号码存储在content中的对应属性
	public static String PHONE_VALUE_KEY="phone";//手机号码属性key，用于读写属性
}
