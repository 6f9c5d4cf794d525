/*
 * Mutable request bean for one component entry, with five fields behind plain getters and setters.
 * PageTextReqDto holds a list of these.
 */
package com.brasanor.yundt.module.shop.api.dto.request;

public class AssemblyInfoReqDto {
	private String id;
    private String iconType;
    private String title;
    private String paramUrl;
    /**
     * onlyCode is a boxed Long, so it stays null until set, unlike a primitive that would default
     * to zero.
     */
    private Long onlyCode;
	public void setId(String id) {
		this.id = id;
	}
	public void setIconType(String iconType) {
		this.iconType = iconType;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setParamUrl(String paramUrl) {
		this.paramUrl = paramUrl;
	}
	public void setOnlyCode(Long onlyCode) {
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
