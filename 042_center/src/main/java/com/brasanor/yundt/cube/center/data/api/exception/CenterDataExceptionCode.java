/*
 * Error codes of the base data center, marked with ExceptionEnum; each constant pairs a string
 * code with a message.
 */
package com.brasanor.yundt.cube.center.data.api.exception;

import com.brasanor.cube.enhance.generator.annotation.ExceptionEnum;

/**
 * 基础数据中心异常码
 */
@ExceptionEnum
public enum CenterDataExceptionCode {
	AREA_UPDATE_DEFULT("4013", "更新区域信息失败"),
	AREACOMPARISION_NOT_EXISTS("4016", "查询的相关区域对照信息不存在"),
	AREACOMPARISION_DELETE_DEFULT("4018", "删除区域对照信息失败"),
	DATA_DUPLICATE_ERROR("4020", "数据重复"),
	PARAM_INVALID("4024", "参数异常");

	/**
	 * Both fields are final and set only by the constructor, so each constant's code and message
	 * never change.
	 */
	private final String	code;
	private final String	msg;

	CenterDataExceptionCode(String code, String msg) {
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
