/*
 * Request object that adds a batch of items to one supply-warehouse relation. One relation id and
 * one item-type value apply to every entry in the list, and each entry carries only an item code.
 * So items needing different relations or types have to go in separate requests. The class is a
 * plain holder with no validation of its own.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 渠道仓关联批量商品New 对象
 * </p>
 *
 */
@ApiModel(value="ChannelWarehouseItemAddListReqDto", description="渠道仓关联批量商品DTO对象")
public class ChannelWarehouseItemAddListReqDto extends RequestDto {

    @ApiModelProperty(name = "relVirtualWarehouseId",value = "关联供货仓配置Id")
    private Long relVirtualWarehouseId;

    /**
     * Integer applied to the whole batch rather than per item; its allowed values are not defined
     * here.
     */
    @ApiModelProperty(name = "relItemType",value = "关联供货商品类型")
    private Integer relItemType;

    /**
     * The setter keeps the caller's list reference; entries are ChannelWarehouseItemAddReqDto
     * objects, each holding one itemCode.
     */
    @ApiModelProperty(name = "channelWarehouseItemAddReqDtos",value = "关联供货商品清单")
    private List<ChannelWarehouseItemAddReqDto> channelWarehouseItemAddReqDtos;

    public Long getRelVirtualWarehouseId() {
        return relVirtualWarehouseId;
    }

    public void setRelVirtualWarehouseId(Long relVirtualWarehouseId) {
        this.relVirtualWarehouseId = relVirtualWarehouseId;
    }

    public Integer getRelItemType() {
        return relItemType;
    }

    public void setRelItemType(Integer relItemType) {
        this.relItemType = relItemType;
    }

    public List<ChannelWarehouseItemAddReqDto> getChannelWarehouseItemAddReqDtos() {
        return channelWarehouseItemAddReqDtos;
    }

    public void setChannelWarehouseItemAddReqDtos(List<ChannelWarehouseItemAddReqDto> channelWarehouseItemAddReqDtos) {
        this.channelWarehouseItemAddReqDtos = channelWarehouseItemAddReqDtos;
    }
}
