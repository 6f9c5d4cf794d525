/*
 * Engine contract that keeps flows by key, a root node and a lifecycle status.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.Node;

import java.util.List;

/**
 * 流程引擎接口
 */
public interface IFlowEngine {

	/**
	 * 流程引擎状态定义
	 */
	Integer INIT = 1;
	/**
	 * With INIT these are the status codes 1 to 4 used by getStatus and modifyStatus.
	 */
	Integer LOAD = 2;
	Integer LOADED = 3;

	Integer RE_LOADED = 4;

	public void addFlow(String flowName, IFlow flow);

	public void setRootNode(Node rootNode);

	public Node getRootNode();

	/**
	 * 流程列表
	 * @return
	 */
	public List<com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow> getFlows();

	/**
	 * 流程大小
	 * @return
	 */
	public int flowSize();

	/**
	 * 清理引擎
	 */
	public void clear();

	/**
	 * 获取流程
	 * @param flowKey
	 * @return
	 */
	public IFlow getFlow(String flowKey);

	/**
	 * The boolean result lets an implementation report whether the status change was accepted.
	 */
	boolean  modifyStatus(Integer status);
	Integer getStatus();

}
