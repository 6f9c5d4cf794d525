/*
 * Three merchant service events, each pairing a numeric code with a handler name string and a
 * description. The handler name is only stored, and no lookup by code or name is defined here.
 */
package com.brasanor.yundt.module.shop.api.enums;

public enum MerchantServiceEventEnum {
	APPLY_MECHANT                   (2001,"applyMerchantHandler","商户入驻申请"),
	MODIFY_FORM                     (2002,"modifyFormHandler","修改入驻申请单"),
	AUDIT_FORM                      (2003,"auditFormHandler","审核入驻申请单");

	private int code;
	private String name;
	private String desc;

	private MerchantServiceEventEnum(int code,String name,String desc){
		this.code = code;
		this.name = name;
		this.desc = desc;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}
}
