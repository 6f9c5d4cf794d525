/*
 * String constants that name node tag attributes in a flow definition: next step, handler bean and
 * method, referenced flow and version, ordering list, and the is-prefixed flags for waiting,
 * starting, cancelling, replying and joining.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

/**
 * 节点标签属性
 *
 */
public interface AttrName {
	/**
	 * Same string as NodeType.CANCEL, just as ACTION matches NodeType.ACTION.
	 */
	String CANCEL = "cancel";
	/**
	 * 节点名称
	 */
	String ACTION = "action";
	/**
	 * 要推进的下一个节点
	 */
	String NEXT = "next";

	/**
	 * Undocumented attribute names whose values are the camel-case forms of the constant names.
	 */
	String NEXT_FOR_PROPERTY = "nextForProperty";
	String SET_INPUT_PARAM_PROPERTY = "setInputParamProperty";

	/**
	 * 动作处理bean名称
	 */
	String BEAN = "bean";

	/**
	 * 动作处理bean方法
	 */
	String BEAN_MTHOD = "beanMethod";
	/**
	 * 引用其他流程，根据传入参数controller到指定地址去获取流程定义
	 */
	String REF = "ref";

	/**
	 * 流程名称
	 */
	String NAME = "name";

	/**
	 * 动作执行顺序列表
	 */
	String FOR = "for";

	/**
	 * 是否动作不成功也要执行后续动作
	 */
	String IS_EXE_NEXT = "isExeNext";

	/**
	 * 是否可取消，默认true
	 */
	String IS_CANCEL = "isCancel";

	/**
	 * 是否强制等待
	 */
	String IS_WAIT = "isWait";

	/**
	 * 是否强制开始
	 */
	String IS_START = "isStart";

	/**
	 * 流程版本
	 */
	String VERSION = "version";

	/**
	 * 是否能够编排
	 */
	String IS_ENABLE = "isEnable";

	/**
	 * 引用其他流程时的版本
	 */
	String REF_VERSION = "refVersion";

	/**
	 * 动作阻塞是否可以恢复执行
	 */
	String IS_REPLY = "isReply";

	/**
	 * 控制流程驱动，不向引擎通知事件，在某些业务场景需要
	 */
	String ROLLBACK = "rollback";

	/**
	 * 动作节点单独调用
	 */
	String ACT = "act";

	/**
	 * 异常处理节点
	 */
	String EXCEPTION = "exception";

	/**
	 * 是否等所有分支都异常再执行
	 */
	String IS_ALL_JOIN = "isAllJoin";

}
