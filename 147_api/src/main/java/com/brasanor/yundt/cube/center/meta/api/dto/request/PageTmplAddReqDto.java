/*
 * Carries the fields for creating a page template: name, title, description, page definition text,
 * renderer id and status. Unlike the modify request it has no id field, and every field is set and
 * read through plain accessors with no validation.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageTmplAddReqDto", description = "页面模板创建dto")
public class PageTmplAddReqDto extends RequestDto {

    @ApiModelProperty(value = "页面名称")
	private String name;

    @ApiModelProperty(value = "页面标题")
	private String title;

    @ApiModelProperty(value = "页面描述")
	private String descr;

    @ApiModelProperty(value = "页面定义描述")
	private String pageText;

    @ApiModelProperty(value = "归属渲染器")
	private Long pageEngineId;

    @ApiModelProperty(value = "状态：0=草稿、1=发布")
	private Integer status;
	
		public String getName () {
		return name ;
	}

	public void setName(String name) {
		this.name = name;
	}
	public String getTitle () {
		return title ;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescr () {
		return descr ;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}
	public String getPageText () {
		return pageText ;
	}

	public void setPageText(String pageText) {
		this.pageText = pageText;
	}
	public Long getPageEngineId () {
		return pageEngineId ;
	}

	/**
	 * Stores the renderer id as a Long; a null is kept as is when the client sends none.
	 */
	public void setPageEngineId(Long pageEngineId) {
		this.pageEngineId = pageEngineId;
	}
	public Integer getStatus () {
		return status ;
	}

	/**
	 * The status value is not checked against 0 and 1, so other integers pass through.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	
}
