/*
 * Registry of flow definitions. Every version is stored under a key built from its name and
 * version, and one enabled flow per name is stored separately. getFlow uses the enabled flow when
 * no version is given.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;

public class FlowsNode extends Node {

    Map<String, FlowNode> flowsNodeHashMap = new HashMap<>();

    Map<String, FlowNode> enableFlowsNodeHashMap = new HashMap<>();

    private String flowId;

    private String flowName;

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Replaces Node.clear without calling it, so the child list and its clear flag are left
     * untouched.
     */
    @Override
    public void clear() {
        flowsNodeHashMap.clear();
        enableFlowsNodeHashMap.clear();
        baseAction = null;
    }

    /**
     * Name "order" with version "2" gives the key "flowName_order_version_2"; a null version
     * becomes "null" in the key.
     */
    public void addFlow(String name, FlowNode flowNode) {
        String flowKey = "flowName_" + name + "_version_" + flowNode.getVersion();
        flowsNodeHashMap.put(flowKey, flowNode);
    }

    public void addEnableFlow(String name, FlowNode flowNode) {
        enableFlowsNodeHashMap.put(name, flowNode);

    }


    public FlowNode getFlow(String name, String version) {
        // A null or empty version returns the enabled flow, not a versioned one.
        if (StringUtils.isEmpty(version)) {
            return getEnableFlow(name);
        }
        String flowKey = "flowName_" + name + "_version_" + version;
        return flowsNodeHashMap.get(flowKey);
    }


    public FlowNode getEnableFlow(String name) {
        return enableFlowsNodeHashMap.get(name);
    }


    public List<FlowNode> getFlowNodes() {
        return flowsNodeHashMap.values().stream().collect(Collectors.toList());
    }


}
