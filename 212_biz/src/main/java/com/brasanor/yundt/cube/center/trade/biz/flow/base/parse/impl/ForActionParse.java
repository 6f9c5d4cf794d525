/*
 * Builds a ForActionNode for a next element, copying its transition attributes such as for,
 * paramAdapter, flowAction, flowName, flowNoField and action.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ForActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 解析后置状态
 * 
 */
@Service
public class ForActionParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		ForActionNode root = BeanUtil.tranferBean(ele, ForActionNode.class);
		root.setForType(ele.getNodeType());
		root.setForName(ele.getAttr("for"));
		// isExeNext is set only for the exact text "true"; any other value leaves the node's
		// default.
		if("true".equals(ele.getAttr("isExeNext"))){
			root.setExeNext(true);
		}
		root.setParamAdapter(ele.getAttr("paramAdapter"));
		// An empty or missing for attribute becomes "default", which is the key ActionParse uses
		// to index the transition.
		if(StringUtils.isEmpty(root.getForName())){
			root.setForName("default");
		}
		root.setFlowAction(ele.getAttr("flowAction"));
		root.setFlowName(ele.getAttr("flowName"));
		root.setFlowNoField(ele.getAttr("flowNoField"));
		root.setActionName(ele.getAttr("action"));
		return root;
	}

	@Override
	public String getParseName() {
		return "next";
	}
}
