/*
 * Request body for one mall-decoration link entry, such as a navigation item, banner, ad slot or
 * logo. configType says which slot the entry fills, linkType says what it points to, and relId
 * carries the id of that target. The fields have package access, so other classes in this package
 * can read them directly as well as through the accessors. With no serialVersionUID declared, Java
 * serialization computes one from the class shape, so changing the fields changes that id.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Name BDLinkConfigReqDto
 * @Description 商城装修-配置信息 请求入参dto
 */
@ApiModel(value = "BDLinkConfigReqDto", description = "商城装修-配置信息 请求入参dto")
public class BDLinkConfigReqDto implements Serializable {

    /**
     * id is the key of the stored configuration row of whichever configType this entry belongs to.
     */
    @ApiModelProperty(name = "id", value = "对应各种类型配置的主键id")
    Long id;

    @ApiModelProperty(name = "mainTitle", value = "名称：可为商城名称，专题导航，轮播图，类别推荐的标题名称")
    String mainTitle;

    @ApiModelProperty(name = "subTitle", value = "副标题")
    String subTitle;

    /**
     * linkType and relId go together: a linkType of 1 (product) pairs with a product id in relId,
     * and 2 (category) pairs with a category id. The codes run 1 to 5, ending with points mall and
     * coupon center.
     */
    @ApiModelProperty(name = "linkType", value = "链接类型：1-商品 2-商品分类 3-秒杀活动 4-积分商城 5-领券中心")
    Integer linkType;

    /**
     * configType values 1 to 7 cover topic navigation, carousel, category recommendation, mall
     * name, ad slot, friendly link and mall logo. Depending on the type, mainTitle holds either a
     * name or a title.
     */
    @ApiModelProperty(name = "configType", value = "配置类型：1-专题导航 2- 轮播图 3- 类别推荐 4-商城名称 5- 广告位 6-友情链接 7-商城Logo")
    Integer configType;

    @ApiModelProperty(name = "linkName", value = "链接名称")
    String linkName;

    @ApiModelProperty(name = "linkUrl", value = "链接url")
    String linkUrl;


    @ApiModelProperty(name = "imgUrl", value = "图片url")
    String imgUrl;

    @ApiModelProperty(name = "relId", value = "关联id：值可为 目录id  - 活动id - 商品id")
    Long relId;

    @ApiModelProperty(name = "sort", value = "排序")
    Integer sort;

    /**
     * status uses 0 for enabled and 1 for disabled, the same numbers as
     * SubStationConstant.STATUS_ENABLE and STATUS_DISABLE.
     */
    @ApiModelProperty(name = "status", value = "状态：0 启用； 1 禁用")
    Integer status;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Long getRelId() {
        return relId;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
