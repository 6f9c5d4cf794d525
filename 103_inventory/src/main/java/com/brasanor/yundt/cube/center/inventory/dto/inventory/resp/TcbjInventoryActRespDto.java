/*
 * Describes a package activity by its ID, code and name, its original set count, and the per-cargo
 * stock lines that make it up, each a TcbjInventoryActDetailRespDto. The accessors only store and
 * return fields, so the header and its detail list are filled separately and nothing checks that
 * they agree.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐活动响应信息ResponseDto
 */
public class TcbjInventoryActRespDto implements Serializable {

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "originalActivityNum", value = "原始活动套装数")
    private Integer originalActivityNum;

    @ApiModelProperty(name = "detailRespDtoList", value = "商品明细")
    private List<TcbjInventoryActDetailRespDto> detailRespDtoList;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getOriginalActivityNum() {
        return originalActivityNum;
    }

    public void setOriginalActivityNum(Integer originalActivityNum) {
        this.originalActivityNum = originalActivityNum;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes made through it show up in
     * this object; null comes back if no list was ever set.
     */
    public List<TcbjInventoryActDetailRespDto> getDetailRespDtoList() {
        return detailRespDtoList;
    }

    public void setDetailRespDtoList(List<TcbjInventoryActDetailRespDto> detailRespDtoList) {
        this.detailRespDtoList = detailRespDtoList;
    }
}
