package com.brasanor.yundt.commons.constant;

/**
 * 系统定档定义
 * 
 */
public interface DefDocCodes {

	/**
	 * 积分对账单【YUNDT_MEMBER-MEMBER_POINT_STATEMENT】
	 */
	public static final String MEMBER_POINT_STATEMENT = "MEMBER_POINT_STATEMENT";

	/**
	 * 商户店铺匹配
	 */
	public static final String SHOP_MATCH_SETTING = "SHOP_MATCH_SETTING";
	
}
