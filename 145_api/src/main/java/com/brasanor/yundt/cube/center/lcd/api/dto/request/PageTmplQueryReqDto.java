/*
 * Carries the query conditions for page templates: name, title, description, definition text,
 * thumbnail, owning renderer and status. It has the same fields as PageTmplAddReqDto and no id, so
 * a query cannot target a template by id through this object. Every field is optional and
 * unvalidated, and this class does not define how null or empty values affect matching.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageTmplQueryReqDto", description = "页面模板查询dto")
public class PageTmplQueryReqDto extends RequestDto {

    /** 名称 **/
    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;

    /** 标题 **/
    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;

    /** 描述 **/
    @ApiModelProperty(name = "descr", value = "页面描述")
    private String descr;

    /** 定义描述 **/
    @ApiModelProperty(name = "pageText", value = "页面定义描述")
    private String pageText;

    /** 缩略图 **/
    @ApiModelProperty(name = "img", value = "页面缩略图")
    private String img;

    /** 渲染器 **/
    @ApiModelProperty(name = "pageEngineId", value = "归属渲染器")
    private Long pageEngineId;
    
    /** 状态 0=草稿 1=发布 **/
    @ApiModelProperty(name = "status", value = "状态：0=草稿、1=发布")
    private Integer status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public String getPageText() {
		return pageText;
	}

	public void setPageText(String pageText) {
		this.pageText = pageText;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * This is a Long, as in the add and modify requests, so the same renderer id can pass between
	 * them without conversion.
	 */
	public Long getPageEngineId() {
		return pageEngineId;
	}

	public void setPageEngineId(Long pageEngineId) {
		this.pageEngineId = pageEngineId;
	}

    /**
     * Returns null when no status was set, because the field is a boxed Integer.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
