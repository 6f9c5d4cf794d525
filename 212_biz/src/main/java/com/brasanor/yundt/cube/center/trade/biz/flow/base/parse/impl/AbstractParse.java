/*
 * Shared parsing algorithm for all element parsers. parseNode copies the element's attributes into
 * a generic Node. The subclass's parse converts it into a typed node, and each child element is
 * parsed recursively through the engine with that typed node as parent. The order is fixed: the
 * child is attached, then resolveChildrenNode, then init, then afterParse, then checkNode.
 * Subclasses override only the hooks they need.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.IParse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.parse.IParseEngine;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 抽象解析器,子类负责不同节点的解析字段
 */
public abstract class AbstractParse implements IParse {
	
	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private IParseEngine parseEngine;
	
	/**
	 * 初始化节点
	 * @param element
	 * @return
	 */
	Node initParseNote(Element element,String path) {
		// Every attribute is kept in the node's attribute map, and the attributes recognised by
		// name are also copied into dedicated fields.
		List<?> attrList = element.attributes();
		Node node = new Node();
		node.setElement(element);
		node.setNodeType(element.getName());
		for (int i = 0; i < attrList.size(); i++) {
			Attribute item = (Attribute) attrList.get(i);
			node.addAttr(item.getName(), item.getValue());
			if ("bean".equals(item.getName())) {
				node.setNodeBeanName(item.getValue());
			}
			if ("beanMethod".equals(item.getName())) {
				node.setBeanMethod(item.getValue());
			}
			if ("ref".equals(item.getName())) {
				node.setRefName(item.getValue());
			}
			if ("name".equals(item.getName())) {
				node.setName(item.getValue());
			}
			if ("exception".equals(item.getName())) {
				node.setException(item.getValue());
			}
			if ("version".equals(item.getName())) {
				node.setVersion(item.getValue());
			}
			if ("refVersion".equals(item.getName())) {
				node.setRefVersion(item.getValue());
			}
			if ("isEnable".equals(item.getName())) {
				// Only the exact text "true" enables the node; "TRUE", "1" or a missing attribute
				// leaves it false.
				node.setEnable("true".equals(item.getValue()));
			}
			if ("isCancel".equals(item.getName())) {
				node.setCancel("true".equals(item.getValue()));
			}
		}
		node.setNodeType(element.getName());
		node.setResource(path);
		return node;
	}

	
	@Override
	public Node parseNode(Element element, Node currentNode,String path) {
		Node node = initParseNote(element,path);
		// The node is replaced by the subclass's typed node before any children are parsed, so
		// children receive the typed node as their parent.
		node = parse(node, currentNode, path);
		// The position is 1-based and counts every child element in document order. For example,
		// the third child element gets i = 3.
		int i = 1;
		for (Iterator<?> next = element.elementIterator(); next.hasNext(); i++) {
			Element nextElement = (Element) next.next();
			//下一级
			Node next_node = parseEngine.parse(nextElement, node, path);
			
			node.addChildrenNote(next_node);
			resolveChildrenNode(node, next_node, i);
		}
		// afterParse and checkNode run only after all children have been attached and resolved.
		node.init();
		afterParse(node);
		checkNode(node);
		return node;
	}
	
	/**
	 * The default ignores the position. Subclasses that do not need it override the two-argument
	 * form instead.
	 */
	@Override
	public void resolveChildrenNode(Node node, Node next_node,int i) {
		resolveChildrenNode(node, next_node);
	}
	
	@Override
	public void resolveChildrenNode(Node node, Node next_node) {
		
	}
	
	@Override
	public void checkNode(Node node) {
		
	}
	
	/**
	 * 解析后做处理（解析生成的节点）
	 * @param node
	 */
	@Override
	public void afterParse(Node node) {
		
	}
}
