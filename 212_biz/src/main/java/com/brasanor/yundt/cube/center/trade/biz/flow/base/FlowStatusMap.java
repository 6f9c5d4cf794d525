/*
 * Registry of StatusMap objects keyed by flow name, each created on first use as status nodes are
 * added for that flow.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;

import java.util.HashMap;
import java.util.Map;

public class FlowStatusMap {


	private Map<String,StatusMap> flowStatusMap =new HashMap();

	/**
	 * Returns the stored map for flowName, or creates, names and stores one, so repeated calls for
	 * the same name share one instance.
	 */
	public StatusMap getAndCreateStatusMap(String flowName){
		StatusMap statusMap =flowStatusMap.get(flowName);
		if (statusMap ==null){
			statusMap =new StatusMap();
			statusMap.setFlowName(flowName);
			flowStatusMap.put(flowName,statusMap);
		}
		return  statusMap;
	}



	public  void addStatus(String flowName, StatusNode statusNode){
		StatusMap andCreateStatusMap = getAndCreateStatusMap(flowName);
		andCreateStatusMap.addStatusNode(statusNode);
	}

	/**
	 * Drops every flow's StatusMap; later calls start again from new, empty maps.
	 */
	public void clear(){
		flowStatusMap.clear();
	}

}
