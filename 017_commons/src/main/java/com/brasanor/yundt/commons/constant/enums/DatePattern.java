/*
 * Names date-time format strings; each constant holds one pattern, which getPattern returns
 * unchanged.
 */
package com.brasanor.yundt.commons.constant.enums;

/**
 * 日期格式
 */
public enum DatePattern {

	/** 日期时间 : yyyy-MM-dd HH:mm:ss */
	DATETIME_PATTERN("yyyy-MM-dd HH:mm:ss");

	private String pattern;

	DatePattern(String pattern) {
		this.pattern = pattern;
	}

	public String getPattern() {
		return pattern;
	}
}
