/*
 * Returns one mall navigation entry to a client, with the same field names and types as
 * MallNavigationReqDto. These are an id, selected and unselected icons and text colours, a link
 * type, a target page, a title and a MiniPageDto list. It extends BaseVo, so it carries whatever
 * that base type adds besides these fields. Accessors only store and return values, with no
 * checks, copying or defaults.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.shop.bo.MiniPageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商城导航响应dto
 */
@ApiModel(value="MallNavigationRespDto", description="商城导航响应dto")
public class MallNavigationRespDto extends BaseVo {
    /**
     * Boxed Long, so a response can carry a null id.
     */
    @ApiModelProperty(name = "id",value = "id")
    private Long id;

    @ApiModelProperty(name = "iconActive",value = "已选中图标")
    private String iconActive;

    @ApiModelProperty(name = "iconUnActive",value = "未选中图标")
    private String iconUnActive;

    /**
     * linkType and page are independent strings, and nothing here ties the page value to the link
     * type.
     */
    @ApiModelProperty(name = "linkType",value = "链接类型")
    private String linkType;

    @ApiModelProperty(name = "page",value = "跳转页面")
    private String page;

    @ApiModelProperty(name = "textActiveColor",value = "选中文字的颜色")
    private String textActiveColor;

    @ApiModelProperty(name = "textUnActiveColor",value = "未选中文字的颜色")
    private String textUnActiveColor;

    @ApiModelProperty(name = "title",value = "标题")
    private String title;

    /**
     * Set and returned by reference, so changes made to the list after setMiniPageDtos, or to the
     * list from getMiniPageDtos, show up in this object.
     */
    @ApiModelProperty(name = "miniPageDtos",value = "微页面")
    private List<MiniPageDto> miniPageDtos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public String getIconUnActive() {
        return iconUnActive;
    }

    public void setIconUnActive(String iconUnActive) {
        this.iconUnActive = iconUnActive;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTextActiveColor() {
        return textActiveColor;
    }

    public void setTextActiveColor(String textActiveColor) {
        this.textActiveColor = textActiveColor;
    }

    public String getTextUnActiveColor() {
        return textUnActiveColor;
    }

    public void setTextUnActiveColor(String textUnActiveColor) {
        this.textUnActiveColor = textUnActiveColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MiniPageDto> getMiniPageDtos() {
        return miniPageDtos;
    }

    public void setMiniPageDtos(List<MiniPageDto> miniPageDtos) {
        this.miniPageDtos = miniPageDtos;
    }
}
