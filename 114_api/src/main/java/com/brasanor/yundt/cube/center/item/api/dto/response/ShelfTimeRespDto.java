/*
 * Response data for scheduled shelf tasks: a list of detail entries giving shelf-on, shelf-off and
 * allowed order times. It extends BaseReqDto, a request base type, and has no @ApiModel
 * annotation, unlike the other responses here.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTimeDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 定时任务响应dto
 */
public class ShelfTimeRespDto extends BaseReqDto {

    @ApiModelProperty(name = "shelfTimeDetailDtoList", value = "定时上下架时间、允许下单时间设置")
    private List<ShelfTimeDetailRespDto> shelfTimeDetailDtoList;

    public List<ShelfTimeDetailRespDto> getShelfTimeDetailDtoList() {
        return shelfTimeDetailDtoList;
    }

    public void setShelfTimeDetailDtoList(List<ShelfTimeDetailRespDto> shelfTimeDetailDtoList) {
        this.shelfTimeDetailDtoList = shelfTimeDetailDtoList;
    }
}
