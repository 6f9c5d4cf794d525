/*
 * Carries one monitored item's id and its variable map as alarm monitor data, handing both to the
 * base class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.aralm;

import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;

import java.util.Map;

/**
 * 预警规则数据
 *
 */
public class InventoryRuleData extends BaseMonitorData {
	
	public InventoryRuleData(String id, Map<String, Object> data) {
		super(id, data);
	}

}
