/*
 * Carries the fields for creating a page template: name, title, description, definition text,
 * thumbnail, owning renderer and status. Unlike PageTmplModifyReqDto it has no id field, and
 * otherwise the two share the same fields and types. No field carries a validation annotation, so
 * any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageTmplAddReqDto", description = "页面模板创建dto")
public class PageTmplAddReqDto extends RequestDto {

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
	 * The renderer id is a Long here, unlike the Integer used in PageReqDto.
	 */
	public Long getPageEngineId() {
		return pageEngineId;
	}

	public void setPageEngineId(Long pageEngineId) {
		this.pageEngineId = pageEngineId;
	}

    public Integer getStatus() {
        return status;
    }

    /**
     * The expected values are 0 for draft and 1 for published, but any Integer, including null, is
     * stored unchanged.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
