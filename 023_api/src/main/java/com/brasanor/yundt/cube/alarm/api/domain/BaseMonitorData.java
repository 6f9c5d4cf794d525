package com.brasanor.yundt.cube.alarm.api.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * 监控数据: one monitored item, its id and the variables the alarm rules are evaluated against.
 */
public class BaseMonitorData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private Map<String, Object> data;

	public BaseMonitorData(String id, Map<String, Object> data) {
		this.id = id;
		this.data = data;
	}

	public String getId() {
		return this.id;
	}

	/** the variables of this item, by name */
	public Map<String, Object> data() {
		return this.data;
	}
}
