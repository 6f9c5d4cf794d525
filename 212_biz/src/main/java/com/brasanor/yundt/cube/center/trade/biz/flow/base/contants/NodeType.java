package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

/**
 * 节点标签类型
 *
 */
public interface NodeType {
	/**
	 * 动作
	 */
	String ACTION = "action";
	/**
	 * 状态
	 */
	String STATUS = "status";
	/**
	 * 子流程引用
	 */
	String SUB_FLOW_REF = "subFlowRef";
	/**
	 * 引用
	 */
	String IMPORT = "import";
	/**
	 * 多流程
	 */
	String FLOWS = "flows";
	/**
	 * 单流程
	 */
	String FLOW = "flow";

	/**
	 * 引用类型
	 */
	String FILE = "file";

	/**
	 * 异常动作取消
	 */
	String CANCEL = "cancel";
	/**
	 * 结束
	 */
	String END = "end";
	/**
	 * 驱动动作
	 */
	String DRIVE = "drive";
	/**
	 * 流程推进
	 */
	String NEXT = "next";
	/**
	 * 状态推进
	 */
	String TO_STATUS = "to_status";
	/**
	 * 回退类型的action
	 */
	String ROLLBACK = "rollback";

	/**
	 * Same text as ActionType.SUB_FLOW. TO_STATUS and COMP_FLOW use underscores; the other tags
	 * are camel case.
	 */
	String SUB_FLOW = "subFlow";

	/**
	 * 组合流程节点
	 */
	String COMP_FLOW = "comp_flow";

}
