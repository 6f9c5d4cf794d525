/*
 * Holds a string id, an icon type, a title, a parameter URL and a Long code, each set and read
 * through plain accessors with no checks or defaults.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

public class AssemblyInfoResDto {

	private String id;
	private String iconType;
	private String title;
	private String paramUrl;
	/**
	 * Boxed, so it stays null until setOnlyCode is called.
	 */
	private Long onlyCode;

	public void setId(final String id) {
		this.id = id;
	}
	public void setIconType(final String iconType) {
		this.iconType = iconType;
	}
	public void setTitle(final String title) {
		this.title = title;
	}
	public void setParamUrl(final String paramUrl) {
		this.paramUrl = paramUrl;
	}
	public void setOnlyCode(final Long onlyCode) {
		this.onlyCode = onlyCode;
	}

	public String getId() {
		return id;
	}
	public String getIconType() {
		return iconType;
	}
	public String getTitle() {
		return title;
	}
	public String getParamUrl() {
		return paramUrl;
	}
	public Long getOnlyCode() {
		return onlyCode;
	}
}
