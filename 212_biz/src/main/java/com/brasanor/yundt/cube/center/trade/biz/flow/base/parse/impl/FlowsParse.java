/*
 * Builds a FlowsNode from a flows element and registers each child flow in it. Each flow is
 * stamped with the container's flowId and flowName and with its position. A repeated name and
 * version inside one container is rejected.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

/**
 * 解析flows 节点
 * 
 */
@Service
public class FlowsParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		FlowsNode flowNodes = BeanUtil.tranferBean(ele, FlowsNode.class);
		flowNodes.setFlowId(ele.getAttr("flowId"));
		flowNodes.setFlowName(ele.getAttr("flowName"));
		return flowNodes;
	}

	@Override
	public void resolveChildrenNode(Node parent, Node child, int i) {
		FlowsNode node = (FlowsNode) parent;
		// The duplicate check uses the child's version as parsed; FlowParse has already replaced a
		// null version with "0".
		FlowNode exitFlowNote = node.getFlow(child.getName(),child.getVersion());
		if(exitFlowNote != null){
			throw new  BizException("[flow]["+exitFlowNote.getName()+"]["+child.getVersion()+"] 已经在文件["+exitFlowNote.getResource()+"]重复存在，检查文件["+exitFlowNote.getResource()+"]");
		}
		((FlowNode) child).setFlowId(node.getFlowId());
		((FlowNode) child).setFlowDefName(node.getFlowName());
		((FlowNode) child).setSort(i);
		// The sort value is the 1-based position among all child elements. For example, the second
		// flow element gets sort 2.
		node.addFlow(child.getName(), (FlowNode) child);
	}

	@Override
	public String getParseName() {
		return "flows";
	}
}
