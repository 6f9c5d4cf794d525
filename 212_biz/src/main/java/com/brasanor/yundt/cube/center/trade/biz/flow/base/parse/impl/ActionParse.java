/*
 * Builds an ActionNode for an action element and copies its nextForProperty and
 * setInputParamProperty attributes. It indexes the action's next and to_status children by their
 * for name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ForActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

/**
 * 解析后置动作
 * 
 */
@Service
public class ActionParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		ActionNode root = BeanUtil.tranferBean(ele, ActionNode.class);
		root.setNodeType(ele.getName());
		root.setNextForProperty(ele.getAttr("nextForProperty"));
		root.setSetInputParamProperty(ele.getAttr("setInputParamProperty"));
		// The action type is the element name, which is "action" for nodes built here.
		root.setActionType(ele.getNodeType());
		return root;
	}

	@Override
	public String getParseName() {
		return "action";
	}

	@Override
	public void resolveChildrenNode(Node parent, Node child) {
		ActionNode node = (ActionNode) parent;
		// Only next and to_status children are indexed. A next without a for attribute is stored
		// under "default", as set in ForActionParse. Other children remain only in the generic
		// child list.
		if("next".equals(child.getNodeType())){
			ForActionNode forActionNode = (ForActionNode) child;
			node.addNextForAction(forActionNode.getForName(), forActionNode);
		}
		if("to_status".equals(child.getNodeType())){
			ForActionNode forActionNode = (ForActionNode) child;
			node.addNextForAction(forActionNode.getForName(), forActionNode);
		}
	}
}
