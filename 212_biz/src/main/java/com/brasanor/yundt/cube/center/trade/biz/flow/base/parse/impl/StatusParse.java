/*
 * Runs the parent action parse, copies its result into a StatusNode and sets that node's bizStatus
 * from the source node's "bizStatus" attribute. The parser is registered under the name "status".
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

@Service
public class StatusParse extends ActionParse{


	@Override
	public Node parse(Node node, Node parentNode, String defaultActNode){
		Node newNode =  super.parse(node, parentNode, defaultActNode);
		// The copy carries over what the parent parse filled in, so only bizStatus needs setting
		// here.
		StatusNode statusNode = BeanUtil.tranferBean(newNode, StatusNode.class);
		statusNode.setBizStatus(node.getAttr("bizStatus"));

		return statusNode;
	}

	@Override
	public String getParseName() {

		return "status";
	}
}
