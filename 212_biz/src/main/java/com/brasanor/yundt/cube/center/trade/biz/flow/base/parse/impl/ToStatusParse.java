/*
 * Runs the parent for-action parse, copies its result into a ToStatusNode and sets the target
 * status name from the source node's "status" attribute. The parser is registered under the name
 * "to_status".
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ToStatusNode;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;

@Service
public class ToStatusParse extends ForActionParse{



	@Override
	public Node parse(Node node, Node parentNode, String defaultActNode){
		Node newNode =  super.parse(node, parentNode, defaultActNode);
		ToStatusNode toStatusNode = BeanUtil.tranferBean(newNode, ToStatusNode.class);
		// The attribute here is "status", not "bizStatus" as used by the "status" parser.
		toStatusNode.setStatusName(node.getAttr("status"));

		return toStatusNode;
	}

	@Override
	public String getParseName() {

		return "to_status";
	}
}
