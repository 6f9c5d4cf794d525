/*
 * Fixed message-queue tag and default topic names for alarm messages.
 */
package com.brasanor.yundt.cube.alarm.api.constant;

/**
 * @Description: MQ消息Tag和默认主题
 */
public class AlarmMqMessageTag {
	public static final String MQ_Tag = "alarm_msg_tag";
	public static final String DEFAULT_TOPIC = "yun-cube-alarm-topic";
}
