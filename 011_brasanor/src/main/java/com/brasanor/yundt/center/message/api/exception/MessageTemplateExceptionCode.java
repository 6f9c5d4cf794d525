/*
 * Enumerates the message template error codes in groups: MSG10001 to MSG10004 for status and usage
 * rules on enable, disable and delete, MSG10010 for duplicate names, MSG10020 for WeChat template
 * sync, MSG10030 for unknown ids, and MSG10040 and MSG10041 for edit and status checks.
 */
package com.brasanor.yundt.center.message.api.exception;

public enum MessageTemplateExceptionCode implements IExceptionEnum {

	STATUS_COULD_NOT_ENABLE("MSG10001", "不能启用非待启用状态或非禁用状态的模板"),
	STATUS_COULD_NOT_DISABLE("MSG10002", "不能禁用待启用或已禁用状态的模板"),
	STATUS_COULD_NOT_DELETE("MSG10003", "不能删除非待启用状态或禁用状态的模板"),
	USED_COULD_NOT_DELETE("MSG10004", "不能删除正在被事件营销或主动营销引用中的模板"),
    INSERT_OR_UPDATE_DUPLICATE_NAME("MSG10010", "消息模板名称重复"),
    SYNC_WECHAT_TEMPLATE_FAILED("MSG10020", "微信公众号消息模板同步失败"),
    NO_SUCH_DATA_OF_THIS_ID("MSG10030", "没有该模板id对应的数据"),


    STATUS_COULD_NOT_EDIT("MSG10040", "不能编辑启用状态的消息模板"),
    STATUS_NOT_VALID("MSG10041", "状态不正确"),
    ;
	private String code;
	private String message;
	
	private MessageTemplateExceptionCode(String code, String message) {
		this.code = code;
		this.message = message;
	}
	
	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return message;
	}

}
