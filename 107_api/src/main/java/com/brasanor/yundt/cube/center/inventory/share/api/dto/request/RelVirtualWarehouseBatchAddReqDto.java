/*
 * Groups several link requests under one channel warehouse id so they can be submitted together;
 * both fields are only stored, and the list is returned as the same object that was set.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 新增供货仓对渠道仓供货信息Dto对象
 * </p>
 */
@ApiModel(value = "RelVirtualWarehouseBatchAddReqDto", description = "新增供货仓对渠道仓供货信息Dto")
public class RelVirtualWarehouseBatchAddReqDto extends RequestDto {

    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    @ApiModelProperty(name = "channelWarehouseId")
    private Long channelWarehouseId;

    @ApiModelProperty(name = "addList")
    private List<RelVirtualWarehouseReqDto> addList;

    public Long getChannelWarehouseId() {
        return channelWarehouseId;
    }

    public List<RelVirtualWarehouseReqDto> getAddList() {
        return addList;
    }

    public void setChannelWarehouseId(Long channelWarehouseId) {
        this.channelWarehouseId = channelWarehouseId;
    }

    public void setAddList(List<RelVirtualWarehouseReqDto> addList) {
        this.addList = addList;
    }

}
