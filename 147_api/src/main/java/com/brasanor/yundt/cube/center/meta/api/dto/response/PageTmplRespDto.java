/*
 * Response describing one page template, with the same fields as the page definition response but
 * built on ResponseDto. All fields are plain values with getters and setters and no checks.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageTmplRespDto", description = "页面模板响应dto")
public class PageTmplRespDto extends ResponseDto {
    @ApiModelProperty(value = "页面ID")
    private Long id;

    @ApiModelProperty(value = "页面名称")
    private String name;

    @ApiModelProperty(value = "页面标题")
    private String title;

    @ApiModelProperty(value = "页面描述")
    private String descr;

    /**
     * Held as one unparsed string.
     */
    @ApiModelProperty(value = "页面定义描述")
    private String pageText;

    @ApiModelProperty(value = "归属渲染器")
    private Long pageEngineId;

    /**
     * A primitive int, so an object that never had setStatus called reports 0, which by the
     * documented codes reads as draft, and null cannot be expressed.
     */
    @ApiModelProperty(value = "状态：0=草稿、1=发布")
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

    public Long getPageEngineId() {
        return pageEngineId;
    }

    public void setPageEngineId(Long pageEngineId) {
        this.pageEngineId = pageEngineId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Takes a primitive, so passing a null Integer such as an unset PageRespDto status throws
     * NullPointerException on unboxing; check for null first.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
