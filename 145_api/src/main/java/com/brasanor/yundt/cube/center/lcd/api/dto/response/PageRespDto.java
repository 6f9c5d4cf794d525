/*
 * Holds one page definition: id, name, title, description, the page definition text, a thumbnail,
 * the id of the rendering engine it belongs to and its status. It has only getters and setters.
 * Status is a boxed Integer, so a page whose status was never set reads back as null rather than
 * 0, the value its description gives for draft.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
*
* 描述: 页面定义Eo对象
*
**/
@ApiModel(value = "PageReqDto", description = "页面定义Eo对象")
public class PageRespDto extends RequestDto{


    @ApiModelProperty(name = "id", value = "页面ID")
    private Long id;
    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;
    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;
    @ApiModelProperty(name = "descr", value = "页面描述")
    private String descr;
    /**
     * pageText is held as one string, and any structure it has is not parsed here.
     */
    @ApiModelProperty(name = "pageText", value = "页面定义描述")
    private String pageText;
    @ApiModelProperty(name = "img", value = "页面缩略图")
    private String img;
    /**
     * pageEngineId is an Integer here while PageTmplRespDto uses Long for the same field, so
     * copying a value between the two needs a conversion.
     */
    @ApiModelProperty(name = "pageEngineId", value = "归属渲染器")
    private Integer pageEngineId;
    @ApiModelProperty(name = "status", value = "状态：0=草稿、1=发布")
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
        return this.name;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return this.title;
    }
    public void setDescr(String descr) {
        this.descr = descr;
    }
    public String getDescr() {
        return this.descr;
    }
    public void setPageText(String pageText) {
        this.pageText = pageText;
    }
    public String getPageText() {
        return this.pageText;
    }
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPageEngineId(Integer pageEngineId) {
        this.pageEngineId = pageEngineId;
    }
    public Integer getPageEngineId() {
        return this.pageEngineId;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return this.status;
    }
}
