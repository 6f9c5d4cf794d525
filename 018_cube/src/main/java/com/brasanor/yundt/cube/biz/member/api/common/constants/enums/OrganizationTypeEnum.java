/*
 * Labels store kinds by the string codes 0, 1 and 2. queryByCode returns the matching label string
 * rather than the enum constant.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 门店类型
 */
public enum OrganizationTypeEnum {

	/**
	 * 组织机构
	 */
	ORGANIZATION("0","组织机构"),
	/**
	 * 线下店铺
	 */
	OFF_LINE("1","线下店铺"),
	/**
	 * 线上店铺
	 */
	ON_LINE("2","线上店铺");
	
	private final String code;
	private final String name;
	
	public static String queryByCode(String code){
		for(OrganizationTypeEnum organizationTypeEnum: OrganizationTypeEnum.values()){
			if(organizationTypeEnum.getCode().equals(code)){
				return organizationTypeEnum.getName();
			}
		}
		// An unknown or null code yields an empty string rather than null, since equals(null) is
		// false for every constant's code.
		return "";
	}
	
	OrganizationTypeEnum(String code, String name) {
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
