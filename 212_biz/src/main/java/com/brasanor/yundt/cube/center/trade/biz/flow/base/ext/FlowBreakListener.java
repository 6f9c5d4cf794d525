/*
 * Spring-registered flow listener whose flowBreak override has an empty body, so a blocked flow
 * triggers nothing here.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.AbstractFlowListener;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;

import org.springframework.stereotype.Service;

@Service
public class FlowBreakListener extends AbstractFlowListener{
	/**
	 * 流程被阻塞
	 */
	@Override
	public void flowBreak(FlowInstance flowContext) {
	}
}
