/*
 * Picks the parser for an element by comparing each registered IParse's getParseName with the
 * element name, then delegates to its parseNode. Spring fills parseMap with every IParse bean, so
 * adding a parser for a new element name only needs a new bean.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.exception.FlowException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import java.util.Map;

import org.dom4j.Element;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * xml流程文件解析引擎
 * 
 * 
 */
@Service
public class XmlParseEngine implements IParseEngine {

	/**
	 * 解析器map,持有所有解析器
	 */
	@Autowired
	private Map<String, IParse> parseMap;

	@Override
	public Node parse(Element element, Node parentElement, String path) {
		// The count only rejects unknown element names; if several parsers return the same name,
		// the second stream takes whichever the map iterates first.
		Long count = parseMap.values().stream().filter(e -> e.getParseName().equals(element.getName())).count();
		if (count == 0) {
			throw new FlowException("<" + element.getName() + ">找不到对应的解析器");
		}
		return parseMap.values().stream().filter(e -> e.getParseName().equals(element.getName())).findFirst().get()
				.parseNode(element, parentElement, path);

	}
}
