/*
 * Common base for actions and flows. It gives every subclass the injected trade service and flow
 * engine.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractBaseActionImpl implements BaseAction {

	@Autowired
	protected ITradeService tradeService;

	@Autowired
	protected IFlowEngine flowEngine;


}
