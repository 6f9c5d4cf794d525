/*
 * Contract for one element parser: parseNode builds a node from a dom4j element, parse turns it
 * into a typed node, and the remaining methods are hooks run while its children are attached and
 * after parsing.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import org.dom4j.Element;

/**
 * 解析节点
 * 
 */
public interface IParse {
	public Node parse(Node element, Node parentElement, String path);

	public Node parseNode(Element element, Node parentElement, String path);

	public String getParseName();

	public void resolveChildrenNode(Node node, Node childrenNode, int i);

	public void resolveChildrenNode(Node node, Node childrenNode);

	public void checkNode(Node node);

	public void afterParse(Node node);
}
