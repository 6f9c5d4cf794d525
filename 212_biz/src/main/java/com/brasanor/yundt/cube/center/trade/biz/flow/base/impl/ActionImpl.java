/*
 * A task that calls a configured bean method through stored reflection metadata. exec adapts the
 * entity and the previous step's input and output into the method's parameter. If that parameter
 * is a FlowBaseInfo, the flow name, number and id are set on it for the duration of the call. The
 * return value becomes the next step's previous output, and also the flow result if none is set
 * yet. The return value then decides the routing key that selects the next node.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.flow.FlowBaseInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IParamAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;

import org.apache.commons.lang3.StringUtils;

public class ActionImpl extends AbstractActionTask {

	private IParamAdapter paramAdapter;
	
	/**
	 * All metadata is copied once from methodExeInfo, so each instance is bound to one node and
	 * one target method.
	 */
	public ActionImpl(ITradeService tradeService, IFlowEngine flowEngine, IParamAdapter paramAdapter, ActionNode actionNode,
			MethodExeInfo methodExeInfo) {
		this.tradeService = tradeService;
		this.flowEngine = flowEngine;
		this.paramAdapter=paramAdapter;
		this.actionNode = actionNode;
		this.outParamEntityField = methodExeInfo.getOutPutEntityField();
		this.inputParamEntityField = methodExeInfo.getInputEntityField();
		this.inputClass = methodExeInfo.getInputClass();
		this.outputClass = methodExeInfo.getOutPutClass();
		this.nextForField = methodExeInfo.getNextForField();
		this.methodExecute = methodExeInfo.getMethodExecute();
		this.actionBeanMethod = methodExeInfo.getMethod();
		this.bean = methodExeInfo.getOrgBean();
	}

	@Override
	public String exec(FlowInstance flowInstance) {
		//转变入参
		Object param = paramAdapter.paramAdapter(flowInstance.getEntityEo(),
				inputParamEntityField, flowInstance.getBeforeInput(), flowInstance.getBeforeOutput(),
				flowInstance.getBeforeActionNode(), flowInstance.getActionNode(), inputClass, outputClass);
		// The adapted parameter is stored as the previous input, so the next task and the entity
		// fallback in execute can read it.
		methodExecute.setInputParamProperty(param, flowInstance);
		flowInstance.setBeforeInput(param);
		if (param instanceof FlowBaseInfo) {
			FlowBaseInfo flowBaseInfo = (FlowBaseInfo) param;
			flowBaseInfo.resetFlowInstanceInfo(flowInstance.getFlow().getFlowName(), flowInstance.getFlowNo(),
					flowInstance.getFlowId());
		}
		Object result = methodExecute.exec(this.actionBeanMethod, this.bean, param);
		// The flow identifiers are cleared after the call so the parameter object does not keep
		// them.
		if (param instanceof FlowBaseInfo) {
			FlowBaseInfo flowBaseInfo = (FlowBaseInfo) param;
			flowBaseInfo.clearInstanceInfo();
		}
		flowInstance.setBeforeOutput(result);
		// Only the first non-null return value of a run is kept as the flow result.
		if (flowInstance.getResult() == null) {
			flowInstance.setResult(result);
		}
		// Without nextForField, a String return value is itself the routing key; for example,
		// returning "pass" routes on "pass". A null or any other type routes on "default".
		if (nextForField == null) {
			if (result == null) {
				return "default";
			}
			if (result instanceof String) {
				return result.toString();
			}
			return "default";
		} else {
			// With nextForField, a null result is rejected with BizException. Otherwise the key is
			// read from that field, and an empty value falls back to "default".
			if (result == null) {
				throw new BizException("配置了nextForField的返回对象不能为空");
			}
			String exeResult = methodExecute.getExeResult(result, nextForField);
			if (StringUtils.isNotEmpty(exeResult)) {
				return exeResult;
			}
			return "default";
		}
	}

}
