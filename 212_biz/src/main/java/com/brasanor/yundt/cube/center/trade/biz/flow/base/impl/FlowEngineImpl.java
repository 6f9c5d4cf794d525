/*
 * Holds the active flows by name together with a root node and a load status that only moves
 * through allowed steps. Flows are registered with addFlow, fetched with getFlow, and cleared as a
 * group. modifyStatus allows INIT to LOAD, LOAD or RE_LOADED to LOADED, and LOADED to RE_LOADED,
 * so reloading cycles between the last two states.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowEngineImpl implements IFlowEngine {

    //当前激活的版本flow
    private Map<String, IFlow> enableFlowMap = new HashMap<String, IFlow>();
    @Autowired
    protected ITradeService tradeService;

    //流程根
    private Node rootNode;

    //状态
    private volatile Integer status = INIT;



    @Override
    public void addFlow(String name, IFlow flow) {
        if (flow.getFlowNode() == null) {
            throw new BizException("流程节点不能为空");
        }

        enableFlowMap.put(name, flow);
    }


    @Override
    public boolean modifyStatus(Integer mstatus) {

        synchronized (this) {
            // Example: with status LOAD, a request for LOADED succeeds; a second request for LOAD
            // then fails because status is no longer INIT.
            if (mstatus.equals(LOADED)) {
                if (!status.equals(LOAD) && !status.equals(RE_LOADED)) {
                    return false;
                }
                status = mstatus;
                return true;
            }
            if (mstatus.equals(LOAD)) {
                if (status.equals(INIT)) {
                    status = mstatus;
                    return true;
                }
                return false;
            }
            if (mstatus.equals(RE_LOADED)) {
                if (status.equals(LOADED)) {
                    status = mstatus;
                    return true;
                }
                return false;
            }

        }

        return false;
    }


    @Override
    public Integer getStatus() {
        return status;
    }


    @Override
    public void setRootNode(Node node) {
        rootNode = node;
    }

    @Override
    public Node getRootNode() {
        return rootNode;
    }


    @Override
    public List<IFlow> getFlows() {

        // Returns a new list, so callers changing it do not affect the map.
        return enableFlowMap.values().stream().collect(Collectors.toList());

    }


    @Override
    public void clear() {
        // Each flow is told to clear itself before the map is emptied, so no registered flow is
        // dropped uncleared.
        enableFlowMap.values().forEach(flow -> flow.clear());
        enableFlowMap.clear();


    }


    @Override
    public int flowSize() {
        return enableFlowMap.size();
    }

    @Override
    public IFlow getFlow(String name) {
        // A null name or a name with no active flow is rejected through Assert rather than
        // returning null.
        Assert.notNull(name, "流程名字不能为空");

        IFlow flow = enableFlowMap.get(name);
        Assert.notNull(flow, "流程" + name + "找不到激活版本吧");
        return flow;
    }


}
