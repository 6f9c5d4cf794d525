/*
 * Wraps a transfer order's header and its detail lines into one request object so both travel in a
 * single call. It extends RequestDto and holds the two parts only by reference through plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TransferOrderCombineReqDto", description = "调拨单请求聚合Dto")
public class CsTransferOrderCombineReqDto extends RequestDto {

    @ApiModelProperty(name = "transferOrderExtReqDto", value = "调拨单主信息")
    private CsTransferOrderExtReqDto transferOrderExtReqDto;

    /**
     * Holds the order's lines. Nothing in this class constrains the list, so it may be null or
     * empty.
     */
    @ApiModelProperty(name = "transferOrderDetailExtReqDtoList", value = "调拨单明细集合")
    private List<CsTransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList;

    public CsTransferOrderExtReqDto getTransferOrderExtReqDto() {
        return transferOrderExtReqDto;
    }

    public void setTransferOrderExtReqDto(CsTransferOrderExtReqDto transferOrderExtReqDto) {
        this.transferOrderExtReqDto = transferOrderExtReqDto;
    }

    public List<CsTransferOrderDetailExtReqDto> getTransferOrderDetailExtReqDtoList() {
        return transferOrderDetailExtReqDtoList;
    }

    public void setTransferOrderDetailExtReqDtoList(List<CsTransferOrderDetailExtReqDto> transferOrderDetailExtReqDtoList) {
        this.transferOrderDetailExtReqDtoList = transferOrderDetailExtReqDtoList;
    }
}
