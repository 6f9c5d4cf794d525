/*
 * Single-method contract that takes a parsed FlowsNode and the flow engine for reporting.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;

public interface IReport {
    void reportFlowToMpc(FlowsNode flowsNode,IFlowEngine flowEngine);
}
