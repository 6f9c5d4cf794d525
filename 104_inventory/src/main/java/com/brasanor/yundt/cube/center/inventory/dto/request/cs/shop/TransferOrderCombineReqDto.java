package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 〈调拨单请求聚合Dto〉
 *
 */
@Deprecated
@ApiModel(value = "TransferOrderCombineReqDto", description = "调拨单请求聚合Dto")
public class TransferOrderCombineReqDto extends RequestDto {

    /**
     * 调拨单主信息
     */
    @ApiModelProperty(name = "transferOrderExtReqDto", value = "调拨单主信息")
    private TransferOrderExtReqDto transferOrderExtReqDto;

    /**
     * 调拨单明细集合
     */
    @ApiModelProperty(name = "transferOrderDetailExtReqDtoList", value = "调拨单明细集合")
    private List<TransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList;

    /**
     * Getter method for property <tt>transferOrderExtReqDto</tt>.
     *
     * @return property value of transferOrderExtReqDto
     */
    public TransferOrderExtReqDto getTransferOrderExtReqDto() {
        // Deprecated grouping of a transfer order header with its detail lines. The header and the
        // list are set independently and are not linked here.
        return transferOrderExtReqDto;
    }

    /**
     * Setter method for property <tt>transferOrderExtReqDto</tt>.
     *
     * @param transferOrderExtReqDto value to be assigned to property transferOrderExtReqDto
     */
    public void setTransferOrderExtReqDto(TransferOrderExtReqDto transferOrderExtReqDto) {
        // Keeps the passed header object by reference, so later changes by the caller are visible
        // through this DTO.
        this.transferOrderExtReqDto = transferOrderExtReqDto;
    }

    /**
     * Getter method for property <tt>transferOrderDetailExtReqDtoList</tt>.
     *
     * @return property value of transferOrderDetailExtReqDtoList
     */
    public List<TransferOrderDetailExtReqDto> getTransferOrderDetailExtReqDtoList() {
        // May return null when never set. Callers must check before iterating.
        return transferOrderDetailExtReqDtoList;
    }

    /**
     * Setter method for property <tt>transferOrderDetailExtReqDtoList</tt>.
     *
     * @param transferOrderDetailExtReqDtoList value to be assigned to property transferOrderDetailExtReqDtoList
     */
    public void setTransferOrderDetailExtReqDtoList(List<TransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList) {
        // Stores the list reference without copying it and without checking for null, empty or
        // duplicate lines.
        this.transferOrderDetailExtReqDtoList = transferOrderDetailExtReqDtoList;
    }
}
