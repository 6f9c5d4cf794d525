/*
 * Lists the program categories (frontend, backend, SQL script) as a code and a display label.
 * getText does a linear scan and returns null for a blank or unknown code.
 */
package com.brasanor.yundt.cube.meta.constants;

import org.apache.commons.lang3.StringUtils;

public enum ProgramTypeEnum {

	FRONTEND("frontend", "前端"),
	BACKEND("backend", "后端"),
	SQL("sql", "SQL脚本");

	private String code;
	private String text;

	private ProgramTypeEnum(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	public static String getText(String code) {

		if (StringUtils.isBlank(code)) {
			return null;
		}
		
		for (ProgramTypeEnum statusEnum : ProgramTypeEnum.values()) {

			// Comparison is exact, so "FRONTEND" in upper case is not found.
			if (code.equals(statusEnum.getCode())) {
				return statusEnum.getText();
			}			
		}
		
		return null;
	}
}
