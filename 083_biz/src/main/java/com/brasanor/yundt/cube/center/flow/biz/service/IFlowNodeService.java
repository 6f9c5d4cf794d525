/*
 * Declares node-level operations that work on fastjson JSONObject flow data, together with
 * color-pool entities and a node-definition index keyed by string.
 */
package com.brasanor.yundt.cube.center.flow.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 节点 服务类
 * </p>
 *
 */
public interface IFlowNodeService {

	/**
	 * Takes the whole flow JSON, the currently active node and the color pool list, and reports
	 * its outcome as a boolean.
	 */
	boolean refreshStatusNodeColor(JSONObject flowJson, JSONObject curActiveNode, List<FlwColorPoolEo> colorPool);

	/**
	 * The node definitions arrive pre-indexed by string key so that implementations can look them
	 * up directly.
	 */
	boolean refreshInputAndOutPut(JSONObject curActiveNode, JSONObject actionDefMap, Map<String, FlwNodeEo> nodeDefIndex);

	/**
	 * 刷新 status node 实时信息, 用于reported 后刷新
	 */
	void refreshAfterReported();
}
