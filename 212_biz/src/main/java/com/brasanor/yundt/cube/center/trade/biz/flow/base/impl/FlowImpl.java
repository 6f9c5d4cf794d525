/*
 * Concrete flow that fills the inherited trade service, engine, status adapter and lock service
 * from its constructor.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

public class FlowImpl extends AbstractBaseFlowImpl {

    /**
     * The engine is stored in the inherited flowFactory field.
     */
    public FlowImpl(FlowStatusAdapter flowStatusAdapter, ITradeService tradeService, IFlowEngine flowFactory, IFlowLockService flowLockService) {
        this.tradeService = tradeService;
        this.flowFactory = flowFactory;
        this.flowStatusAdapter = flowStatusAdapter;
        this.flowLockService = flowLockService;
    }
}
