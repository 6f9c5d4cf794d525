/*
 * Bundles one transfer header with its detail lines so both travel in a single request; it only
 * stores the two references and adds no logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 调拨单请求聚合Dto
 */
@ApiModel(value = "TransferOrderCombineReqDto", description = "调拨单请求聚合Dto")
public class TransferOrderCombineReqDto extends RequestDto{

    @ApiModelProperty(name = "transferOrderExtReqDto", value = "调拨单主信息")
    private TransferOrderExtReqDto transferOrderExtReqDto;

    @ApiModelProperty(name = "transferOrderDetailExtReqDtoList", value = "调拨单明细集合")
    private List<TransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList;

    public TransferOrderExtReqDto getTransferOrderExtReqDto() {
        return transferOrderExtReqDto;
    }

    public void setTransferOrderExtReqDto(TransferOrderExtReqDto transferOrderExtReqDto) {
        this.transferOrderExtReqDto = transferOrderExtReqDto;
    }

    public List<TransferOrderDetailExtReqDto> getTransferOrderDetailExtReqDtoList() {
        return transferOrderDetailExtReqDtoList;
    }

    public void setTransferOrderDetailExtReqDtoList(List<TransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList) {
        this.transferOrderDetailExtReqDtoList = transferOrderDetailExtReqDtoList;
    }
}
