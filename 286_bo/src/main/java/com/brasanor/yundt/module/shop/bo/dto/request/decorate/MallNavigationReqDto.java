/*
 * Carries one mall navigation entry sent by a client: an id, a pair of icons and a pair of text
 * colours for the selected and unselected states, a link type with its target page, a title and a
 * list of MiniPageDto entries. Each field is held as given by a plain setter and handed back
 * unchanged by its getter. No value is validated, defaulted or derived, so null is a legal value
 * for every field.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import com.brasanor.yundt.module.shop.bo.MiniPageDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 商城导航请求入参dto
 */
public class MallNavigationReqDto implements Serializable{
    @ApiModelProperty(name = "id",value = "id")
    private Long id;

    /**
     * The selected and unselected variants are independent fields, so setting one leaves the other
     * untouched.
     */
    @ApiModelProperty(name = "iconActive",value = "已选中图标")
    private String iconActive;

    @ApiModelProperty(name = "iconUnActive",value = "未选中图标")
    private String iconUnActive;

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
     * The list is stored and returned by reference. Adding to the list after calling
     * setMiniPageDtos, or to the list returned by getMiniPageDtos, changes this object's contents
     * too.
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
