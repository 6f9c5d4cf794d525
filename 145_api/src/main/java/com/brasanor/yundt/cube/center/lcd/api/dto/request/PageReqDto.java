/*
 * Carries a page definition: id, name, title, description, definition text, thumbnail, owning
 * renderer and status. It has plain getters and setters and no validation. The status convention
 * is 0 for draft and 1 for published, which the class records but does not enforce. The renderer
 * reference is an Integer here, while the page template request classes use Long for pageEngineId,
 * so values must fit in an int.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PageReqDto", description = "页面定义dto")
public class PageReqDto extends RequestDto {

    /** ID **/
    @ApiModelProperty(name = "id", value = "页面ID")
    private Long id;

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
    private Integer pageEngineId;

    /** 状态 0=草稿 1=发布 **/
    @ApiModelProperty(name = "status", value = "状态：0=草稿、1=发布")
    private Integer status;

    /**
     * Returns null until an id is set, because the field is a boxed Long with no default.
     */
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * This takes an Integer, so a Long renderer id from the page template requests must be
     * narrowed before it is passed here.
     */
    public void setPageEngineId(Integer pageEngineId) {
        this.pageEngineId = pageEngineId;
    }

    public Integer getPageEngineId() {
        return pageEngineId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the raw Integer, which can be null or a value outside 0 and 1, because the setter
     * stores whatever it receives.
     */
    public Integer getStatus() {
        return status;
    }
}
