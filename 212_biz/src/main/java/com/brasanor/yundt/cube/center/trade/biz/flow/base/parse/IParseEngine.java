/*
 * Dispatches a dom4j element to the parser that handles that element's name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import org.dom4j.Element;

/**
 * 解析引擎
 * 
 */
public interface IParseEngine {
	public Node parse(Element element, Node parentElement, String path);
}
