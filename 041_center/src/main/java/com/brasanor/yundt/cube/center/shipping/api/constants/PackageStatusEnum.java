/*
 * Defines the package states, each pairing a code string with a Chinese display label. The static
 * getText maps a stored code back to its label by scanning values() in declaration order.
 */
package com.brasanor.yundt.cube.center.shipping.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum PackageStatusEnum {
	
	INIT("INIT", "初始化"), PACKED("PACKED", "已打包"),SEND_OUT("SEND_OUT", "已发货"), WAIT_OUT("WAIT_OUT", "待出库"), CANCEL("CANCEL", "已取消"), SIGNED("SIGNED", "已签收");
	
	private final String code;
	
	private final String text;
	
	PackageStatusEnum(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
	
	/**
	 * Returns null for a null, empty or whitespace-only code, and for any code that matches no
	 * constant. Matching is exact and case-sensitive, so "packed" yields null while "PACKED"
	 * yields its label.
	 */
	public static String getText(String code){
		if(StringUtils.isBlank(code))
			return null;
		for (PackageStatusEnum transferApplyStatusEnum : PackageStatusEnum.values()) {
			if (code.equals(transferApplyStatusEnum.getCode())) {
				return transferApplyStatusEnum.getText();
			}
		}
		return null;
	}

}
