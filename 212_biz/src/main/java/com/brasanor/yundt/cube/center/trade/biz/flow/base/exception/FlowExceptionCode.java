/*
 * Each constant pairs a code string with a Chinese message, read back through getCode and getMsg.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.exception;

public enum FlowExceptionCode {
	/**
	 * Codes are strings, so getCode and getMsg can go straight into FlowException(code, info).
	 */
	FLOW_NOT_CANCEl("1001", "不能取消流程"), DRIVE_FLOW_NO_EXIST("10003", "流程状态不是驱动状态"), FLOW_NO_VALID("10004",
			"调用流程不适配问题"), FLOW_TRADE_NO_EXIT("10005", "流程交易不存在"),ACTION_EXE_EXIT("10006",
					"动作执行冲突"),ACTION_CANCEL_EXIT("10007","取消执行冲突") ,FLOW_EXE_EXIT("10008","流程执行冲突");

	// 成员变量
	private final String code;
	private final String msg;

	// 构造函数，枚举类型只能为私有
	private FlowExceptionCode(String val, String info) {
		code = val;
		msg = info;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
