/*
 * Describes one page template with the same fields as a page definition: id, name, title,
 * description, definition text, thumbnail, rendering engine id and status. Unlike PageRespDto, it
 * stores pageEngineId as a Long and status as a primitive int.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 类PageTmplRespDto.java的实现描述：页面模板响应dto
 *
 */
@ApiModel(value = "PageTmplRespDto", description = "页面模板响应dto")
public class PageTmplRespDto  extends ResponseDto {


    @ApiModelProperty(name = "id", value = "页面ID")
    private Long id;
    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;
    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;
    @ApiModelProperty(name = "descr", value = "页面描述")
    private String descr;
    @ApiModelProperty(name = "pageText", value = "页面定义描述")
    private String pageText;
    @ApiModelProperty(name = "img", value = "页面缩略图")
    private String img;
    @ApiModelProperty(name = "pageEngineId", value = "归属渲染器")
    private Long pageEngineId;
    /**
     * Because status is a primitive int, a template whose status was never set reads as 0, which
     * the description gives as draft, and setStatus cannot hold null; passing it a null Integer
     * throws NullPointerException on unboxing.
     */
    @ApiModelProperty(name = "status", value = "状态：0=草稿、1=发布")
    private int status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
     * Returns null until set, since pageEngineId is a boxed Long.
     */
    public Long getPageEngineId() {
        return pageEngineId;
    }

    public void setPageEngineId(Long pageEngineId) {
        this.pageEngineId = pageEngineId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
