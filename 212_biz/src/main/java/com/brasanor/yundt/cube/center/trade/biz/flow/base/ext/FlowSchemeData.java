/*
 * Groups FlowBindData entries under one scheme id, holding them in insertion order in a list and
 * in a map keyed by entity name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlowSchemeData {
	private Long flowSchemeId;

	private List<FlowBindData> flowBindList = new ArrayList<FlowBindData>();

	private Map<String, FlowBindData> entityNameSchemeMap = new ConcurrentHashMap<String, FlowBindData>();

	public FlowSchemeData(Long flowSchemeId) {
		this.flowSchemeId = flowSchemeId;
	}

	public void addFlowBindData(FlowBindData flowBindData) {
		flowBindList.add(flowBindData);
		// A second entry with the same entity name replaces the first in the map, but both stay in
		// the list.
		entityNameSchemeMap.put(flowBindData.getEntityName(), flowBindData);
	}

	public FlowBindData getByEntityName(String entityName) {
		return entityNameSchemeMap.get(entityName);
	}

	public Long getFlowSchemeId() {
		return flowSchemeId;
	}

	public List<FlowBindData> getFlowBindList() {
		// Returns the live list, so changes made through it skip the entity-name map.
		return flowBindList;
	}

}
