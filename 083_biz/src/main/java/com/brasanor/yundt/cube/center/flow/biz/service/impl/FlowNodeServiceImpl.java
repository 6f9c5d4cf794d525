/*
 * Re-syncs the style JSON stored on every flow solution with the current flow node records and the
 * colour pool. refreshAfterReported loads all solutions, all flow nodes indexed by code, and the
 * ordered colour pool once, then walks each solution's style "nodes" array. Task nodes go to
 * refreshInputAndOutPut and status nodes go to refreshStatusNodeColor. Both helpers edit the node
 * JSON in place, write an "old>>>new" trace entry into the solution's extension object, and report
 * whether anything changed. A solution is written back only when at least one of its nodes
 * changed.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowNodeService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwSolutionDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwSolutionEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwNodeEo;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowNodeServiceImpl implements IFlowNodeService {

    /**
     * JSON keys read from the style nodes; "code" is used both for a node's code and for the code
     * of a status-type entry.
     */
    public final String NODES = "nodes";
    public final String NODE_CODE = "code";
    public final String NODE_TYPE = "clazz";
    public final String STATUS_NODE = "status";
    public final String COLOR = "color";
    public final String LABEL = "label";
    public final String DOC_TYPE = "group";
    public final String STATUS_FIELD = "statusType";
    public final String STATUS_FIELD_CODE = "code";
    public final String STATUS_TYPE_LIST = "statusTypeList";
    public final String PROCESS_NODE = "task";
    public final String INPUT_CODE = "inputCode";
    public final String OUTPUT_CODE = "outputCode";

    @Resource
    private FlwSolutionDas flwSolutionDas;
    @Autowired
    private IFlowService flowService;
    @Autowired
    private FlwNodeDas flwNodeDas;

    @Override
    public boolean refreshStatusNodeColor(JSONObject extension, JSONObject node, List<FlwColorPoolEo> colorPools) {
        boolean updated = false;
        String color = node.getString(COLOR);
        String docType = node.getString(DOC_TYPE);
        if (color != null) {
            String statusField = node.getString(STATUS_FIELD);
            String label = node.getString(LABEL);
            String adaptedColor = FlowServiceImpl.getColor(docType, statusField, colorPools);
            if (!color.equals(adaptedColor)) {
                node.put(COLOR, adaptedColor);
                // Trace key is field#label; for example, field "s" with label "L" changing from
                // "a" to "b" stores "s#L" -> "a>>>b". A later change with the same key overwrites
                // the earlier trace.
                extension.put(statusField + "#" + label, color + ">>>" + adaptedColor);
                updated = true;
            }
        }
        JSONArray statusFiedlList = node.getJSONArray(STATUS_TYPE_LIST);
        if (statusFiedlList != null) {
            for (Object item : statusFiedlList) {
                if (item instanceof JSONObject) {
                    JSONObject statusType = (JSONObject) item;
                    String statusField = statusType.getString(STATUS_FIELD_CODE);
                    // The label comes from the parent node, so every status-type entry of one node
                    // shares that label in its trace key.
                    String label = node.getString(LABEL);
                    String statusFieldColor = statusType.getString(COLOR);
                    String adaptedColor = FlowServiceImpl.getColor(docType, statusField, colorPools);
                    // Entries with no colour are skipped, even though a colour was computed for
                    // them.
                    if (statusFieldColor != null && !statusFieldColor.equals(adaptedColor)) {
                        ((JSONObject) item).put(COLOR, adaptedColor);
                        extension.put(statusField + "#" + label, statusFieldColor + ">>>" + adaptedColor);
                        updated = true;
                    }
                }
            }
        }
        return updated;
    }

    @Override
    public boolean refreshInputAndOutPut(JSONObject extension, JSONObject node, Map<String, FlwNodeEo> nodeCode2EoMap) {
        if(nodeCode2EoMap == null){
            return false;
        }
        boolean updated = false;
        String nodeCode = node.getString(NODE_CODE);
        FlwNodeEo flwNodeEo = nodeCode2EoMap.get(nodeCode);
        if (flwNodeEo != null) {
            String inputCode = node.getString(INPUT_CODE);
            String outputCode = node.getString(OUTPUT_CODE);
            // The comparison is made on the record's value, so a JSON node that lacks the key
            // counts as different and receives the record's code.
            if (!flwNodeEo.getInputCode().equals(inputCode)) {
                node.put(INPUT_CODE, flwNodeEo.getInputCode());
                // The trace keys "input" and "output" are fixed, so with several task nodes in one
                // solution only the last change of each remains in extension.
                extension.put("input", inputCode + ">>>" + flwNodeEo.getInputCode());
                updated = true;
            }
            if (!flwNodeEo.getOutputCode().equals(outputCode)) {
                node.put(OUTPUT_CODE, flwNodeEo.getOutputCode());
                extension.put("output", outputCode + ">>>" + flwNodeEo.getOutputCode());
                updated = true;
            }
        }
        return updated;
    }

    @Override
    public void refreshAfterReported() {
        List<FlwSolutionEo> flwSolutionEos = flwSolutionDas.selectAll();
        if (CollectionUtils.isEmpty(flwSolutionEos)) {
            return;
        }
        List<FlwNodeEo> nodeEos = flwNodeDas.selectAll();
        Map<String, FlwNodeEo> nodeCode2EoMap = null;
        if (CollectionUtils.isNotEmpty(nodeEos)) {
            // When two records share a code, the merge function keeps the first one.
            nodeCode2EoMap = nodeEos.stream().collect(Collectors.toMap(StdFlwNodeEo::getCode, Function.identity(), (old, newOne) -> old));
        }
        // The colour pool is fetched once and reused for every solution and node.
        List<FlwColorPoolEo> colorPools = flowService.fetchColorPoolOrdered();
        for (FlwSolutionEo flwSolutionEo : flwSolutionEos) {
            // A missing or unparsable-to-null extension starts as an empty object, so trace
            // entries can still be added.
            JSONObject extension = JSONObject.parseObject(flwSolutionEo.getExtension());
            if (extension == null) {
                extension = new JSONObject();
            }
            // Solutions without a style or without a nodes array are skipped and never written.
            JSONObject style = JSONObject.parseObject(flwSolutionEo.getStyle());
            if (style == null) {
                continue;
            }
            JSONArray nodes = style.getJSONArray(NODES);
            if (nodes == null) {
                continue;
            }
            boolean processNodeUpdated = false;
            boolean statusNodeUpdated = false;
            for (Object item : nodes) {
                if (item instanceof JSONObject) {
                    JSONObject node = (JSONObject) item;
                    if (PROCESS_NODE.equals(node.getString(NODE_TYPE))) {
                        // The helper call comes before the ||, so it still runs for every node
                        // after an earlier node has already set the flag.
                        processNodeUpdated = refreshInputAndOutPut(extension, node, nodeCode2EoMap) || processNodeUpdated;
                    } else if (STATUS_NODE.equals(node.getString(NODE_TYPE))) {
                        statusNodeUpdated = refreshStatusNodeColor(extension, node, colorPools) || statusNodeUpdated;
                    }
                }
            }
            if (processNodeUpdated || statusNodeUpdated) {
                // The fresh entity carries only the id, the edited style and the extension for
                // updateSelective.
                FlwSolutionEo updateEo = new FlwSolutionEo();
                updateEo.setId(flwSolutionEo.getId());
                updateEo.setStyle(style.toJSONString());
                updateEo.setExtension(extension.toJSONString());
                flwSolutionDas.updateSelective(updateEo);
            }
        }
    }
}
