/*
 * Looks up and saves flow instances by flow number.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

public interface IFlowInstanceManager {

	FlowInstance getFlowInstance(String flowNo);

	void saveFlowInstance(FlowInstance flowInstance);
}
