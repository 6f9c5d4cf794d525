/*
 * Gathers the content of a themed template detail view: a mall name, a template source code, three
 * lists of BDLinkConfigReqDto entries and a list of FloorConfigReqDto floor settings. The three
 * link lists cover the slideshow, topic navigation and category recommendation areas. Every setter
 * stores its argument directly and every getter returns it unchanged, so list contents are shared
 * with whoever set or read them.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 主题模板详情响应dto
 */
@ApiModel(value="SubTemplateDetailRespDto", description="主题模板详情响应dto")
public class SubTemplateDetailRespDto implements Serializable {
    @ApiModelProperty(name = "mailName",value = "商城名称")
    private String mailName;

    /**
     * Any Integer, null included, is accepted, and nothing here limits it to the three codes the
     * annotation lists.
     */
    @ApiModelProperty(name = "displayAlign",value = "模板来源：1 3C数码模板； 2 酒水茶饮模板； 3 休闲零食模板")
    private Integer displayAlign;

    /**
     * The three link lists share one element type, so an entry built for one area can be placed in
     * another without conversion.
     */
    @ApiModelProperty(name = "slideShows",value = "轮播图")
    private List<BDLinkConfigReqDto> slideShows;

    @ApiModelProperty(name = "themeNavigations",value = "专题导航")
    private List<BDLinkConfigReqDto> themeNavigations;

    @ApiModelProperty(name = "categoryRecoms",value = "类别推荐")
    private List<BDLinkConfigReqDto> categoryRecoms;

    /**
     * Has no access modifier, so other classes in this package can read or replace the list
     * directly without going through the setter.
     */
    @ApiModelProperty(name = "floorConfigs",value = "楼层配置")
    List<FloorConfigReqDto> floorConfigs;

    public String getMailName() {
        return mailName;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public List<BDLinkConfigReqDto> getSlideShows() {
        return slideShows;
    }

    public void setSlideShows(List<BDLinkConfigReqDto> slideShows) {
        this.slideShows = slideShows;
    }

    public List<BDLinkConfigReqDto> getThemeNavigations() {
        return themeNavigations;
    }

    public void setThemeNavigations(List<BDLinkConfigReqDto> themeNavigations) {
        this.themeNavigations = themeNavigations;
    }

    public List<BDLinkConfigReqDto> getCategoryRecoms() {
        return categoryRecoms;
    }

    public void setCategoryRecoms(List<BDLinkConfigReqDto> categoryRecoms) {
        this.categoryRecoms = categoryRecoms;
    }

    public List<FloorConfigReqDto> getFloorConfigs() {
        return floorConfigs;
    }

    public void setFloorConfigs(List<FloorConfigReqDto> floorConfigs) {
        this.floorConfigs = floorConfigs;
    }

    public Integer getDisplayAlign() {
        return displayAlign;
    }

    public void setDisplayAlign(Integer displayAlign) {
        this.displayAlign = displayAlign;
    }
}
