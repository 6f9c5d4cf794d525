/*
 * Holds the scheduled shelf-on, shelf-off and order-allowed time settings as one list; it inherits
 * from the request base type BaseReqDto, so it carries that type's members.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ShelfTimeRespDto extends BaseReqDto{
    /**
     * The setter stores the caller's list reference without copying it, so later edits to that
     * list show through the getter.
     */
    @ApiModelProperty(name = "shelfTimeDetailDtoList", value = "定时上下架时间、允许下单时间设置")
    private List<ShelfTimeDetailRespDto> shelfTimeDetailDtoList;

    public List<ShelfTimeDetailRespDto> getShelfTimeDetailDtoList() {
        return shelfTimeDetailDtoList;
    }

    public void setShelfTimeDetailDtoList(List<ShelfTimeDetailRespDto> shelfTimeDetailDtoList) {
        this.shelfTimeDetailDtoList = shelfTimeDetailDtoList;
    }
}
