/*
 * Error codes for organisation, employee and post operations, implementing IExceptionEnum. Each of
 * the thirteen constants pairs a string code from 7001 to 7013 with a Chinese message, and the two
 * getters return them. The codes run in declaration order, so a new constant needs the next unused
 * code to keep them unique.
 */
package com.brasanor.yundt.cube.center.user.api.exception;

/**
 * 组织、人员、岗位的异常码
 */
public enum BundleExceptionCode implements IExceptionEnum {

	COMPANY_NOT_ALLOWED_BELONG_TO_DEPARTMENT("7001", "部门下不能添加公司"),
	MUST_BIND_2_ORG("7002", "人员必须绑定组织"),
	EXISTS_CHILDREN_NODE("7003", "存在下级组织，不能删除"),
	EXISTS_CHILDREN_EMPLOYEE_OR_POST("7004", "组织下存在人员或岗位，不能删除"),
	ORG_NOT_EXIST("7005", "组织不存在"),
	EMPLOYEE_NOT_FOUND("7006", "人员不存在"),
	POST_ASSIGNMENT_INFO_INTEGRALITY_ERROR("7007", "任职信息不完整"),
	CAN_NOT_BIND_DISABLE_POST("7008", "不能绑定已禁用的岗位"),
	POST_NOT_BIND_ORG("7009", "岗位必须绑定组织"),
	POST_CODE_EXISTED("7010", "岗位编码已存在"),
	POST_CODE_CAN_NOT_MODIFY("7011", "岗位编码不能修改"),
	CAN_NOT_CHANGE_ORG("7012", "不能更换岗位所属组织"),
	POST_CAN_NOT_REMOVE_AS_EXISTS_EMPLOYEE("7013", "岗位下存在人员，不能删除");

	/**
	 * The code is a String, not a number, so callers compare it as text, for example "7005".
	 */
	private final String code;

	private final String msg;

	BundleExceptionCode(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
}
