/*
 * Spring-registered flow listener whose flowException just hands the instance and exception to
 * AbstractFlowListener. A protected FlowMqMessage is injected by Spring.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.AbstractFlowListener;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.FlowMqMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程异常监听器
 * 
 *
 */
@Service
public class FlowExceptionListener extends AbstractFlowListener {
	@Autowired
	protected FlowMqMessage flowMqMessage;

	/**
	 * 流程异常
	 */
	@Override
	public void flowException(FlowInstance flowContext, Exception e) {
		// Parent handling runs unchanged.
		super.flowException(flowContext, e);

	}

}
