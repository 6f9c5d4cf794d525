/*
 * Entry points that build a flow node tree from the default configuration file, from a named file,
 * or from image flows.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.parse;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import java.util.List;

/**
 * 解析电子流程
 * 
 * 
 */
public interface IParseNote {
	public Node pareNote();

	public Node pareNote(String path);

	public Node pareNote(List<ImageFlow> flows);
}
