/*
 * Builds a RollBackActionNode for a rollback element and uses its action attribute as the node
 * name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.RollBackActionNode;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

/**
 * 解析rollback节点
 * 
 */
@Service
public class RollBackParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		RollBackActionNode root = BeanUtil.tranferBean(ele, RollBackActionNode.class);
		// This overwrites any name the node received from a name attribute.
		root.setName(ele.getAttr("action"));
		return root;
	}
	
	@Override
	public String getParseName() {
		return "rollback";
	}
}
