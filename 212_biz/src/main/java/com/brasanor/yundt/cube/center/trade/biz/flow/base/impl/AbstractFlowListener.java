/*
 * No-op adapter for flow listeners. Each callback does nothing, so a subclass overrides only the
 * break, stop, before-change or exception events it needs.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowListener;

public abstract class AbstractFlowListener implements FlowListener {


	@Override
	public void flowBreak(FlowInstance flowContext) {
		
	}

	@Override
	public void flowStop(FlowInstance flowContext) {
		
	}

	@Override
	public void flowStatusBeforeChange(FlowInstance flowContext) {
		
	}

	@Override
	public void flowException(FlowInstance flowContext, Exception e) {
		
	}

}
