/*
 * Request body for one floor of a decorated page. It holds display settings for the floor name,
 * layout and front-end type codes, a sort order and a status, plus a list of FloorParamReqDto
 * items that fill the floor. Per their descriptions, layoutType and frontType are set by the front
 * end, and extension carries any extra value as a string. Each floor is one element of
 * MallDecorateReqDto.bdFloorConfigs.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Name FloorConfigReqDto
 * @Description 楼层配置请求dto
 */
@ApiModel(value = "FloorConfigReqDto", description = "楼层配置请求dto")
public class FloorConfigReqDto implements Serializable {

    @ApiModelProperty(name = "floorName", value = "楼层名称")
    private String floorName;
    /**
     * For display, 0 hides the floor name and 1 shows it. For displayAlign, 1 centres the name, 2
     * aligns it left and 3 aligns it right.
     */
    @ApiModelProperty(name = "display", value = "名称状态： 0 不显示； 1 显示")
    private Integer display;
    @ApiModelProperty(name = "displayAlign", value = "名称位置： 1 居中；2 居左； 3 居右")
    private Integer displayAlign;
    @ApiModelProperty(name = "layoutType", value = "布局： 由前端自行配置")
    private Integer layoutType;
    @ApiModelProperty(name = "frontType", value = "前端类型，由前端维护")
    private Integer frontType;
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;
    /**
     * status 0 enables the floor and 1 disables it, the same coding as the link entries in
     * BDLinkConfigReqDto.
     */
    @ApiModelProperty(name = "status", value = "状态： 0 启用； 1 禁用")
    private Integer status;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through this object.
     */
    @ApiModelProperty(name = "floorParamList", value = "楼层参数集合")
    private List<FloorParamReqDto> floorParamList;
    @ApiModelProperty(name = "extension", value = "扩展值")
    private String extension;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Integer getDisplay() {
        return display;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public Integer getDisplayAlign() {
        return displayAlign;
    }

    public void setDisplayAlign(Integer displayAlign) {
        this.displayAlign = displayAlign;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<FloorParamReqDto> getFloorParamList() {
        return floorParamList;
    }

    public void setFloorParamList(List<FloorParamReqDto> floorParamList) {
        this.floorParamList = floorParamList;
    }

    public Integer getFrontType() {
        return frontType;
    }

    public void setFrontType(Integer frontType) {
        this.frontType = frontType;
    }
}
