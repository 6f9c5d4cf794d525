/*
 * Holds one flow's entity and the status nodes it currently matches, and checks whether an action
 * may run from any of those statuses.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;

import java.util.List;

public class FlowStatusEntity {
	private String flowName;
	private Object entity;

	private List<StatusNode> statusNodes;

	/**
	 * Passes if at least one status node's valid accepts driveNode; the loop does not stop at the
	 * first match. Otherwise it throws BizException listing every node. An empty list always
	 * throws. A list that was never set fails with a NullPointerException.
	 */
	public void validStatus(String nextActionNote,ActionNode driveNode){
		boolean isValid =false;
		for (StatusNode statusNode:statusNodes){
			if (statusNode.valid(driveNode)){
				isValid =true;
			}

		}

		if (!isValid){
			StringBuffer s =new StringBuffer();
             // For nodes A with status 1 and B with status 2 the text becomes [A(1)][B(2)].
             for (StatusNode statusNode:statusNodes){
             	s.append("["+statusNode.getName()+"("+statusNode.getBizStatus()+")"+"]");
			 }

			throw new BizException("状态校验不正确,当前状态流程["+nextActionNote+"]的状态"+s+"不允许进行["+driveNode.getName()+"]操作");

		}


	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public List<StatusNode> getStatusNodes() {
		return statusNodes;
	}

	public void setStatusNodes(List<StatusNode> statusNodes) {
		this.statusNodes = statusNodes;
	}

	public Object getEntity() {
		return entity;
	}

	public void setEntity(Object entity) {
		this.entity = entity;
	}
}
