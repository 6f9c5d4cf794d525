/*
 * Request data for scheduled shelf tasks. It only wraps a list of detail entries, each setting
 * shelf-on and shelf-off times and the times when ordering is allowed.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 定时上架任务时间设置dto
 */
@ApiModel(value = "ShelfTimeReqDto", description = "定时上架任务时间设置dto")
public class ShelfTimeReqDto extends BaseReqDto {


    /**
     * The documented name shelfTimeDetailDtoList is not the field's own name; the getter and
     * setter follow the field name.
     */
    @ApiModelProperty(name = "shelfTimeDetailDtoList", value = "定时上下架时间、允许下单时间设置")
    private List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtoList;

    public List<ShelfTimeDetailReqDto> getShelfTimeDetailReqDtoList() {
        return shelfTimeDetailReqDtoList;
    }

    public void setShelfTimeDetailReqDtoList(List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtoList) {
        this.shelfTimeDetailReqDtoList = shelfTimeDetailReqDtoList;
    }
}
