/*
 * Wraps a list of timed-shelving schedule entries, each giving on and off shelf times and allowed
 * order windows. The list is optional and may be null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShelfTimeReqDto", description = "定时上架任务时间设置dto")
public class ShelfTimeReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shelfTimeDetailDtoList", value = "定时上下架时间、允许下单时间设置，选填")
    private List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtoList;


    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ShelfTimeDetailReqDto> getShelfTimeDetailReqDtoList() {
        return shelfTimeDetailReqDtoList;
    }

    public void setShelfTimeDetailReqDtoList(List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtoList) {
        this.shelfTimeDetailReqDtoList = shelfTimeDetailReqDtoList;
    }
}
