/*
 * Top-level request for a theme template. It names the template and its client and page types, and
 * nests two kinds of decoration content: a list of link entries (BDLinkConfigReqDto) and a list of
 * floors (FloorConfigReqDto), each floor holding its own FloorParamReqDto items. The nested
 * request types all implement Serializable. As in BDLinkConfigReqDto, the fields have package
 * access.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Name MallDecorateReqDto
 * @Description 主题模板请求入参dto
 */
@ApiModel(value = "MallDecorateReqDto", description = "主题模板请求入参dto")
public class MallDecorateReqDto implements Serializable {

    @ApiModelProperty(name = "stId", value = "主题模板主键id")
    Long stId;

    @ApiModelProperty(name = "stName", value = "主题模板名称")
    String stName;

    /**
     * For clientType, 1 is PC and 2 is H5. For type, 1 is the home page and 2 is the points
     * channel.
     */
    @ApiModelProperty(name = "clientType", value = "客户端类型：1-PC；2-H5")
    Integer clientType;

    @ApiModelProperty(name = "imgUrl", value = "主题模板图片url")
    String imgUrl;

    @ApiModelProperty(name = "type", value = "模板类型：1-首页 2-积分频道")
    Integer type;

    /**
     * Per its description, displayAlign here holds the template source: 1 is 3C digital, 2 is
     * drinks and tea, 3 is snacks. FloorConfigReqDto uses the same field name for the alignment of
     * the floor name.
     */
    @ApiModelProperty(name = "displayAlign", value = "模板来源：1 3C数码模板； 2 酒水茶饮模板； 3 休闲零食模板")
    Integer displayAlign;

    /**
     * These entries hold the page's single link slots, such as the logo, banners and navigation,
     * while bdFloorConfigs holds the floors and their items.
     */
    @ApiModelProperty(name = "bdLinkConfigReqDtos", value = "商城装修-配置信息 请求入参dto集合")
    List<BDLinkConfigReqDto> bdLinkConfigReqDtos;

    @ApiModelProperty(name = "bdFloorConfigs", value = "楼层配置信息")
    List<FloorConfigReqDto> bdFloorConfigs;

    public Long getStId() {
        return stId;
    }

    public void setStId(Long stId) {
        this.stId = stId;
    }

    public String getStName() {
        return stName;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDisplayAlign() {
        return displayAlign;
    }

    public void setDisplayAlign(Integer displayAlign) {
        this.displayAlign = displayAlign;
    }

    public List<BDLinkConfigReqDto> getBdLinkConfigReqDtos() {
        return bdLinkConfigReqDtos;
    }

    public void setBdLinkConfigReqDtos(List<BDLinkConfigReqDto> bdLinkConfigReqDtos) {
        this.bdLinkConfigReqDtos = bdLinkConfigReqDtos;
    }

    public List<FloorConfigReqDto> getBdFloorConfigs() {
        return bdFloorConfigs;
    }

    public void setBdFloorConfigs(List<FloorConfigReqDto> bdFloorConfigs) {
        this.bdFloorConfigs = bdFloorConfigs;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
