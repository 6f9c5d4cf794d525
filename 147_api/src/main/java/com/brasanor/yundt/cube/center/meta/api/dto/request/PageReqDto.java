/*
 * Carries a page definition: id, name, title, description, page definition text, renderer id and a
 * draft or published status. All seven fields are stored and returned through plain accessors.
 * Nothing here validates them, so an unset field reads as null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>页面定义dto</p>
 */
@ApiModel(value = "PageReqDto", description = "页面定义dto")
public class PageReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "页面ID")
    private Long id;
    /**
     * 页面名称
     */
    @ApiModelProperty(value = "页面名称")
    private String name;
    /**
     * 页面标题
     */
    @ApiModelProperty(value = "页面标题")
    private String title;
    /**
     * 页面描述
     */
    @ApiModelProperty(value = "页面描述")
    private String descr;
    /**
     * 页面定义描述
     */
    @ApiModelProperty(value = "页面定义描述")
    private String pageText;
    /**
     * 归属渲染器
     */
    @ApiModelProperty(value = "归属渲染器")
    private Integer pageEngineId;
    /**
     * 状态：0=草稿，1=发布
     */
    @ApiModelProperty(value = "状态：0=草稿、1=发布")
    private Integer status;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public String getDescr() {
		return descr;
	}

	public void setPageText(String pageText) {
		this.pageText = pageText;
	}

	public String getPageText() {
		return pageText;
	}

	/**
	 * The renderer id is an Integer here, while the page template request classes hold it as a
	 * Long, so moving a value between them needs an explicit conversion.
	 */
	public void setPageEngineId(Integer pageEngineId) {
		this.pageEngineId = pageEngineId;
	}

	public Integer getPageEngineId() {
		return pageEngineId;
	}

	/**
	 * Any integer is accepted; only 0 for draft and 1 for published are given meaning, and no
	 * check here rejects other values.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}
	
}
