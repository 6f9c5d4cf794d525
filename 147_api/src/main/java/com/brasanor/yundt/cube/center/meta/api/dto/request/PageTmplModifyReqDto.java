/*
 * Carries the changes to an existing page template: its id plus the same six fields as the create
 * request. Values are stored and returned through plain accessors with no checks, so any field
 * left out reads as null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageTmplModifyReqDto", description = "页面模板修改dto")
public class PageTmplModifyReqDto extends RequestDto {

    @ApiModelProperty(value = "页面ID")
	private Long id;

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
	
		/**
		 * Returns the id that picks which template record the change targets; it is null if the
		 * client did not send one.
		 */
		public Long getId () {
		return id ;
	}

	public void setId(Long id) {
		this.id = id;
	}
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

	public void setPageEngineId(Long pageEngineId) {
		this.pageEngineId = pageEngineId;
	}
	public Integer getStatus () {
		return status ;
	}

	/**
	 * Stores the status without a check; only 0 for draft and 1 for published carry a meaning.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	
}
