/*
 * Carries the data handed to FlowStatusAdapter.statusChangeListen: the entity, the flow name and
 * number, its status nodes and the running FlowInstance.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;

import java.util.List;

public class StatusFlowInstanceInfo {
	/**
	 * Typed as Object so any entity class fits; readers must cast it.
	 */
	private Object entityEo;

	private String flowName;

	private String flowNo;

	/**
	 * The status nodes that belong with this entity in the flow.
	 */
	private List<StatusNode> statusNodes;

	/**
	 * Lets a listener reach the whole running instance, not only the entity.
	 */
	private FlowInstance flowContext;

   public FlowInstance getFlowContext() {
      return flowContext;
   }

   public void setFlowContext(
      FlowInstance flowContext) {
      this.flowContext = flowContext;
   }

   public List<StatusNode> getStatusNodes() {
		return statusNodes;
	}

	public void setStatusNodes(
		List<StatusNode> statusNodes) {
		this.statusNodes = statusNodes;
	}

	public Object getEntityEo() {
		return entityEo;
	}

	public void setEntityEo(Object entityEo) {
		this.entityEo = entityEo;
	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
}
