/*
 * Request body for one item inside a floor. It holds titles and a tag, a link described by
 * linkType, linkUrl, linkName and relId, a list of image URLs, and a position within the floor. It
 * repeats the link fields of BDLinkConfigReqDto but holds several images instead of one.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Name FloorParamReqDto
 * @Description 楼层参数dto
 */
@ApiModel(value = "FloorParamReqDto", description = "楼层参数dto")
public class FloorParamReqDto implements Serializable {
    @ApiModelProperty(name = "mainTitle", value = "主标题")
    private String mainTitle;
    @ApiModelProperty(name = "subTitle", value = "副标题")
    private String subTitle;
    @ApiModelProperty(name = "tag", value = "标签")
    private String tag;
    /**
     * linkType uses the same codes as BDLinkConfigReqDto (1 product, 2 category, 3 flash sale, 4
     * points mall, 5 coupon center), and relId then carries the matching directory, activity or
     * product id.
     */
    @ApiModelProperty(name = "linkType", value = "链接类型: 1-商品 2-商品分类 3-秒杀活动 4-积分商城 5-领券中心")
    private Integer linkType;
    @ApiModelProperty(name = "linkUrl", value = "链接url")
    private String linkUrl;
    @ApiModelProperty(name = "linkName", value = "链接名称")
    private String linkName;
    @ApiModelProperty(name = "relId", value = "关联id，值可为 目录id  - 活动id - 商品id")
    private Long relId;
    /**
     * imgUrls is stored and returned as the caller's list, with no copy, so a null list or an
     * empty list passes through unchanged.
     */
    @ApiModelProperty(name = "imgUrls", value = "图片url")
    private List<String> imgUrls;
    /**
     * position places the item inside its floor; this class has no sort field, unlike
     * FloorConfigReqDto.
     */
    @ApiModelProperty(name = "position", value = "位置")
    private Integer position;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public Long getRelId() {
        return relId;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
}
