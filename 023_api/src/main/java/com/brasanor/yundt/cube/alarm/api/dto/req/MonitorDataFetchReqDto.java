package com.brasanor.yundt.cube.alarm.api.dto.req;

import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

import java.io.Serializable;

/**
 * 监控数据获取请求: the rule the fetched data will be checked against.
 */
public class MonitorDataFetchReqDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private AlarmRule alarmRule;

	public AlarmRule getAlarmRule() {
		return this.alarmRule;
	}

	public void setAlarmRule(AlarmRule alarmRule) {
		this.alarmRule = alarmRule;
	}
}
