/*
 * Response describing one page definition: id, name, title, description, the page definition text,
 * the renderer it belongs to and its publish status. It extends RequestDto and adds only plain
 * fields with getters and setters.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageReqDto", description = "页面定义Eo对象")
public class PageRespDto extends RequestDto {
    @ApiModelProperty(value = "页面ID")
    private Long id;

    @ApiModelProperty(value = "页面名称")
    private String name;

    @ApiModelProperty(value = "页面标题")
    private String title;

    @ApiModelProperty(value = "页面描述")
    private String descr;

    /**
     * The definition is kept as a single unparsed string.
     */
    @ApiModelProperty(value = "页面定义描述")
    private String pageText;

    /**
     * An Integer here, while PageTmplRespDto holds the same renderer id as a Long, so copying
     * between the two needs a conversion.
     */
    @ApiModelProperty(value = "归属渲染器")
    private Integer pageEngineId;

    /**
     * Integer, so null is possible when unset; PageTmplRespDto uses a primitive int for the same
     * status.
     */
    @ApiModelProperty(value = "状态：0=草稿、1=发布")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setPageEngineId(Integer pageEngineId) {
        this.pageEngineId = pageEngineId;
    }

    public Integer getPageEngineId() {
        return pageEngineId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
