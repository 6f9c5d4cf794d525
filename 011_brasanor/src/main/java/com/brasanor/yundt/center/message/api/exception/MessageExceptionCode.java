/*
 * Maps message-center error conditions to a string code and a Chinese message. Codes 3000 to 3014
 * cover failed lookups, updates and password checks; 4001 to 4010 cover event, channel and
 * template handling for notifications. Codes are kept as text, so compare them with equals rather
 * than numerically.
 */
package com.brasanor.yundt.center.message.api.exception;

public enum MessageExceptionCode {
	APPLICATION_EXCEPTION_CODE("3000", "根据应用id无法找到应用"),
	APPINSTANCE_IDCHECKE_FAIL("3001", "根据应用id无法找到应用"),
	USER_IDCHECK_FAIL("3002", "通过用户id无法查找到用户信息"),
	EXIST_FAIL("3003", "对应信息已存在"),
	NON_EXIST_FAIL("3004", "对应信息不存在"),
	BEAN_COPY_FAIL("3005","属性拷贝出错"),
	ORGANIZATION__IDCHECK_FAIL("3006","通过组织id无法查找到组织信息"),
	ORGANIZATION_UPDATE_FAIL("3007", "更新组织部门信息异常"),
	ORGANIZATION__IDNULL_FAIL("3008","更新组织信息id不能为空"),
	EMPLOYEE__IDCHECK_FAIL("3009","通过员工id无法找到员工信息"),
	PROP_IDCHECK_FAIL("3010","通过属性id无法找到属性信息"),
	BUTTON_IDCHECK_FAIL("3011","通过按钮id无法找到按钮信息"),
	USERNAME_CHECK_FAIL("3012", "通过用户账号无法查找到用户信息"),
	MODIFYPW_CHECK_FAIL("3013", "密码不正确"),
	PASSWORD_FORMAT_FAIL("3014", "密码加密格式不正确"),
	/** 消息通知 */
	REQ_PARAM_ERROR("4001", "请求参数错误"),
	/**
	 * The message says the event has expired and its status has been switched to invalid.
	 */
	OVERDUE_ERROR("4002", "事件已过期, 状态转为已失效"),
	STATUS_ILLEGAL_ERROR("4003", "事件状态有误"),
	TRIGGER_ERROR("4004", "事件触发失败"),
	CHANNEL_NOT_FOUND_ERROR("4005", "找不到合适的消息通道"),
	MSG_TEMP_NOT_FOUND_ERROR("4006", "找不到消息模板"),
	CHANNEL_NOT_MATCH_ERROR("4007", "指定的渠道和模板对应的渠道不匹配"),
	MSG_TEMP_HAS_RELATE_ERROR("4008", "该模板已关联事件, 请先解除关联"),
	MSG_EVENT_NOT_FOUND_ERROR("4009", "找不到对应事件"),
	UPDATE_ID_NULL_FAIL("4010","更新时id不能为空");

	private final String code;

	private final String msg;

	/**
	 * The fields are final, so each constant's code and message are fixed once the enum is loaded.
	 */
	MessageExceptionCode(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

}
