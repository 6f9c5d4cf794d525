package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.api.flow.BaseAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.vo.ExeCommandVo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowNode;

/**
 * 流程接口
 */
public interface IFlow extends BaseAction {

	/**
	 * 流程名称 A单据流程
	 * @return
	 */
	public String getFlowName();

	/**
	 * 流程定义的名称
	 * @return
	 */
	public String getFlowDefName();
	/**
	 * 流程状态数据处理适配器 流程扭转的调用状态处理
	 * @return
	 */
	public FlowStatusAdapter getFlowStatusAdapter();


	String getFlowId();

	FlowNode getFlowNode();

	/**
	 * 清理流程
	 */
	void clear();

	/**
	 * 启动流程驱动
	 */
	void drive(String modelId, FlowInstance flowContext);

	/**
	 * Overload taking the flow and the name of the action to drive.
	 */
	void drive(String flow, String actionName, FlowInstance flowContext);

	/**
	 * 设置流程声明
	 *
	 * @param flowNode
	 */
	public void setFlowNode(FlowNode flowNode);

	/**
	 * 驱动
	 *
	 * @param currentAction
	 */
	public void drive(FlowInstance flowInstance, ActionNode currentAction);

	/**
	 * 进行流程驱动
	 * @param isNewFlow 是否是一个新的开始
	 */
	public void start(Boolean isNewFlow,FlowInstance flowInstance);

	/**
	 * Takes the current flow instance and a separate instance to roll back, plus the action note.
	 */
	public void rollBack(FlowInstance flowCxt,String actionNote,FlowInstance rollBackInstance);

	/**
	 * 创建新的流程
	 * @param flowName   xml 文件定义的流程名称
	 * @param flowContext
	 * @return
	 */
	public FlowInstance createFlow(String flowName,FlowInstance flowContext);

	/**
	 *创建的调用
	 * @param flowInstance
	 */
	public void createStart(FlowInstance flowInstance);

	/**
	 * 设置启动action
	 * @param actionNote
	 * @param actionNode
	 */
	public void addActionNote(String actionNote, ActionNode actionNode);

	/**
	 * Lookup counterpart of addActionNote, keyed by the same action note string.
	 */
	public ActionNode getActionNote(String actionNote);

	/**
	 * 获取设置的启动action
	 * @return
	 */
	public ActionNode getStartActionNote();

	/**
	 * 设置start action
	 * @param actionNode
	 */
	public void setStartActionNote(ActionNode actionNode);




	/**
	 * Runs currentAction against flowInstance; this is the same pair of arguments that
	 * drive(FlowInstance, ActionNode) takes.
	 */
	public void execAction(FlowInstance flowInstance,ActionNode currentAction);

	/**
	 * 执行流程命令
	 * @param commandName
	 * @param exeCommandVo
	 * @param flowContext
	 */
	void exeCommand(String commandName, ExeCommandVo exeCommandVo, FlowInstance flowContext);
}
