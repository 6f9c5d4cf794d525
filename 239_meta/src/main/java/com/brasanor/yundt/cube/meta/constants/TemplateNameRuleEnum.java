/*
 * Names the file-naming styles a template can use (camel, Pascal, underscore, hyphen) as a code
 * and a display label. getText maps a code to its label and returns null when the code is blank or
 * unknown.
 */
package com.brasanor.yundt.cube.meta.constants;

import org.apache.commons.lang3.StringUtils;

public enum TemplateNameRuleEnum {

	CAMEL("camel", "驼峰"),
	PASCAL("pascal", "帕斯卡"),
	UNDERLINE("underline", "下划线"),
	MIDLINE("midline", "中线");

	private String code;
	private String text;

	private TemplateNameRuleEnum(String code, String text) {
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

		for (TemplateNameRuleEnum statusEnum : TemplateNameRuleEnum.values()) {

			// For example, "midline" returns the hyphen-style label, while " midline" with a space
			// is not blank but still matches nothing.
			if (code.equals(statusEnum.getCode())) {
				return statusEnum.getText();
			}
		}

		return null;
	}
}
