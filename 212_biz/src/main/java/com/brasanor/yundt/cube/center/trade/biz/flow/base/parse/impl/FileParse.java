/*
 * Builds a FlowsNode for a file element and merges the flows of each child FlowsNode into it. It
 * enforces that a name and version pair comes from only one resource, and tracks the enabled flow
 * for each name. After parsing, each unversioned flow (version "0") becomes the enabled one if no
 * flow with that name is enabled.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 文件解析
 */
@Service
public class FileParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		return BeanUtil.tranferBean(ele, FlowsNode.class);
	}

	@Override
	public void resolveChildrenNode(Node parent, Node child) {
	  FlowsNode flowsNode = (FlowsNode) parent;
      FlowsNode childFlowsNode = (FlowsNode) child;
      for(FlowNode flow_node:childFlowsNode.getFlowNodes()){
            // A flow without a version is treated as version "0", the same default FlowParse
            // applies.
            if(flow_node.getVersion() == null){
                  flow_node.setVersion("0");
            }
            FlowNode exitFlowNode = flowsNode.getFlow(flow_node.getName(),flow_node.getVersion());
            if(flow_node.getEnable()){
                  FlowNode flowNode_enable = flowsNode.getEnableFlow(flow_node.getName());
                  // An enabled flow is rejected only when a flow of the same name is already
                  // enabled and came from this file's own resource. Otherwise addEnableFlow
                  // registers the new one.
                  if(flowNode_enable != null && parent.getResource().equals(flowNode_enable.getResource())){
                        throw new  BizException("[flow]["+flow_node.getName()+"] 已经超过两个为激活的流程，检查文件["+flow_node.getResource()+"]");
                  }
                  flowsNode.addEnableFlow(flow_node.getName(),flow_node);
            }
            // The same name and version from a different resource is an error. For example,
            // "order" version "1" in both a.xml and b.xml fails on the second file.
            if(exitFlowNode != null && !(exitFlowNode.getResource().equals(flow_node.getResource()))){
                 throw new  BizException("[flow]["+flow_node.getName()+"]["+exitFlowNode.getVersion()+"] 已经在文件["+exitFlowNode.getResource()+"]存在，检查文件["+flow_node.getResource()+"]");
            }
            flowsNode.addFlow(flow_node.getName(),flow_node);
      }
	}

	@Override
	public void afterParse(Node node) {
		FlowsNode flowsNode = (FlowsNode) node;
		//没有版本的流程在无激活流程时设为激活流程
		List<FlowNode> noVersionList = flowsNode.getFlowNodes().stream().filter(e -> e.getVersion().equals("0")).collect(Collectors.toList());
		// A flow at version "0" becomes the enabled flow only when none with its name is enabled
		// yet.
		for(FlowNode flowNode : noVersionList){
            FlowNode enableFlow = flowsNode.getEnableFlow(flowNode.getName());
            if(enableFlow != null){
            }else{
                flowNode.setEnable(true);
                flowsNode.addEnableFlow(flowNode.getName(),flowNode);
            }
   	     }
		
	}

	@Override
	public String getParseName() {
		return "file";
	}

}
