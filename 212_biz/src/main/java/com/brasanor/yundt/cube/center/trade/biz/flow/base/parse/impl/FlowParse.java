/*
 * Builds a FlowNode from a flow element, taking the start, flowStatusAdapter and type attributes,
 * and registers each child as an action under its name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

/**
 * 解析流程
 * 
 */
@Service
public class FlowParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		FlowNode flowNode = BeanUtil.tranferBean(ele, FlowNode.class);
		flowNode.setStartAction(ele.getAttr("start"));
		flowNode.setFlowStatusAdapter(ele.getAttr("flowStatusAdapter"));
		flowNode.setType(ele.getAttr("type"));
		// A missing version becomes "0", which FileParse treats as the unversioned default.
		if(flowNode.getVersion()==null){
			flowNode.setVersion("0");
		}
		return flowNode;
	}

	@Override
	public void afterParse(Node node) {
	}

	@Override
	public String getParseName() {
		return "flow";
	}

	@Override
	public void resolveChildrenNode(Node parent, Node child) {
		FlowNode node = (FlowNode) parent;
		// Every child must be an ActionNode. Children with the same name are passed to addAction
		// under that one key.
		node.addAction(child.getName(), (ActionNode) child);
	}
}
