/*
 * Builds a StartNode for a start element and stores its for attribute, which defaults to "default"
 * when empty.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StartNode;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 解析状态
 * 
 */
@Service
public class StartParse extends AbstractParse {

	@Override
	public Node parse(Node ele, Node parentElement, String path) {
		StartNode root = BeanUtil.tranferBean(ele, StartNode.class);
		root.setForName(ele.getAttr("for"));
		// The same "default" fallback as ForActionParse, so a start without a for attribute uses
		// that key.
		if(StringUtils.isEmpty(root.getForName())){
			root.setForName("default");
		}
		return root;
	}

	@Override
	public String getParseName() {
		return "start";
	}
}
