/*
 * Describes one schedule for an item: an optional on-shelf time, an optional off-shelf time, and
 * optional windows in which orders may be placed. Each field is independent, and leaving one null
 * means that kind of schedule is not requested.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "ShelfTimeDetailReqDto", description = "定时上下架时间、允许下单时间设置")
public class ShelfTimeDetailReqDto extends BaseReqDto {

    @ApiModelProperty(name = "onShelfTime", value = "定时上架时间，选填，填写了为定时上架")
    private Date onShelfTime;

    @ApiModelProperty(name = "offShelfTime", value = "定时下架时间，选填了，填写了为定时下架")
    private Date offShelfTime;

    /**
     * A null or empty list means no order-time limit. When entries are present, orders are
     * accepted only inside these ranges.
     */
    @ApiModelProperty(name = "allowOrderTimeReqDtoList", value = "允许下单时间范围，选填，填写了为该商品只在该时间范围能下单")
    private List<AllowOrderTimeReqDto> allowOrderTimeReqDtoList;


    public Date getOnShelfTime() {
        return onShelfTime;
    }

    public void setOnShelfTime(Date onShelfTime) {
        this.onShelfTime = onShelfTime;
    }

    public Date getOffShelfTime() {
        return offShelfTime;
    }

    public void setOffShelfTime(Date offShelfTime) {
        this.offShelfTime = offShelfTime;
    }

    public List<AllowOrderTimeReqDto> getAllowOrderTimeReqDtoList() {
        return allowOrderTimeReqDtoList;
    }

    public void setAllowOrderTimeReqDtoList(List<AllowOrderTimeReqDto> allowOrderTimeReqDtoList) {
        this.allowOrderTimeReqDtoList = allowOrderTimeReqDtoList;
    }

}
