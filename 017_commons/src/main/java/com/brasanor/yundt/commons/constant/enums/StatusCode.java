/*
 * Defines the request result statuses, each pairing an integer code with a user-facing message.
 * SUCCESS is 0 with an empty message, FAIL is -1, and the other statuses use positive codes.
 */
package com.brasanor.yundt.commons.constant.enums;

/**
 * 请求返回状态码
 */
public enum StatusCode {

	/** 0 成功 : 返回成功 */
	SUCCESS(0, ""),
	FAIL(-1, "返回错误"),
	SYS_ERROR(9999, "系统错误"),
	PARAM_NULL(4, "请求参数为空"),
	PARAM_ERROR(5, "请求参数不正确"),
	REQ_ERROR(6, "请求方式错误"),
	DB_OP_ERROR(7, "数据操作失败"),
	ORDER_EXIST(8, "订单已存在"),
	MEMBER_NULL(9, "用户不存在"),
	MEMBER_EXIST(10, "该账号已注册"),
	LOGIN_ERROR(11, "用户名或者密码错误"),
	REPET_SUBMIT(12, "重复提交"),
	FORBIDDEN(13, "权限受限"),
	NOT_FOUND(14, "找不到对象");
	
	private int resultCode;
	
	private String resultMsg;
	
	private StatusCode(int resultCode, String resultMsg) {
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
	}

	public int getResultCode() {
		return resultCode;
	}

	/**
	 * The setters change the single shared constant, so every later reader of that constant sees
	 * the new value.
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

}
