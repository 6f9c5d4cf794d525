/*
 * Maps organization subject type codes to labels. queryByCode scans the constants and falls back
 * to OTHER_TYPE for unknown or null codes, so it never returns null.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 组织机构科目类型
 */
public enum OrgTypeEnum {


	SOCIAL_TYPE("2001", "社交电商"),
	PLATEFORM_TYPE("2002","平台电商"),
	SELF_TYPE("1001","自营门店"),
	/**
	 * The code XXXX is also a real match, so queryByCode returns OTHER_TYPE both for that string
	 * and for any unmatched code.
	 */
	OTHER_TYPE("XXXX","其他");

	private final String code;
	private final String name;

	public static OrgTypeEnum queryByCode(String code){
		for(OrgTypeEnum orderTypeEnum: OrgTypeEnum.values()){
			if(orderTypeEnum.getCode().equals(code)){
				return orderTypeEnum;
			}
		}
		return OTHER_TYPE;
	}

	OrgTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}


	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}


}
