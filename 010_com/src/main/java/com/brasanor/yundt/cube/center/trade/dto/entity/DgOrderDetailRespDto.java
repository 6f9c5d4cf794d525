/*
 * Extends the order transfer object with the order's item list and delivery address, so one object
 * can return a full order detail; both additions are plain mutable fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>寻源单详情</p>
 *
 */
@ApiModel(value = "DgOrderDetailRespDto", description = "寻源单详情")
public class DgOrderDetailRespDto extends DgOrderDto {

    @ApiModelProperty(name = "orderItemRespDtoList", value = "寻源单商品集合")
    private List<DgOrderItemDto> orderItemRespDtoList;

    @ApiModelProperty(name = "orderAddrRespDto", value = "寻源单收货地址")
    private DgOrderAddrDto orderAddrRespDto;

    /**
     * The list reference is stored as given, not copied, and null or an empty list is accepted.
     */
    public void setOrderItemRespDtoList(final List<DgOrderItemDto> orderItemRespDtoList) {
        this.orderItemRespDtoList = orderItemRespDtoList;
    }

    public void setOrderAddrRespDto(final DgOrderAddrDto orderAddrRespDto) {
        this.orderAddrRespDto = orderAddrRespDto;
    }

    public List<DgOrderItemDto> getOrderItemRespDtoList() {
        return this.orderItemRespDtoList;
    }

    public DgOrderAddrDto getOrderAddrRespDto() {
        return this.orderAddrRespDto;
    }
}
