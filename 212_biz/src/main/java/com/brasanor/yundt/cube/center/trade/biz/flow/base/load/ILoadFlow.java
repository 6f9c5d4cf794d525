/*
 * Contract for loading flow definitions: into the live engine, into freshly built engines from the
 * XML, or again from a file name or image flows.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.load;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style.ImageFlow;

import java.util.List;

public interface ILoadFlow {

	public void load();

	public IFlowEngine fetchFlowEngineFromXml();

	public IFlowEngine bindFlowDefFromXml();

	public void reLoad(String fileName);

	public void reLoad(List<ImageFlow> imageFlows);
}
