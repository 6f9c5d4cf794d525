/*
 * Pairs one bill header with its list of detail lines so a caller gets both in one object. The two
 * fields are independent, and nothing here links the details to the header.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BillCombineRespDto", description = "BillCombineRespDto对象")
public class BillCombineRespDto extends RequestDto {
    /**
     * 单据信息主Dto
     */
    @ApiModelProperty(name = "billReqDto", value = "单据信息主Dto，必填")
    private BillRespDto billRespDto;

    /**
     * 单据详情
     */
    @ApiModelProperty(name = "billDetailReqDtos", value = "单据详情")
    private List<BillDetailRespDto> billDetailRespDtos;

    public BillRespDto getBillRespDto() {
        return billRespDto;
    }

    public void setBillRespDto(BillRespDto billRespDto) {
        this.billRespDto = billRespDto;
    }

    public List<BillDetailRespDto> getBillDetailRespDtos() {
        return billDetailRespDtos;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through the
     * getter.
     */
    public void setBillDetailRespDtos(List<BillDetailRespDto> billDetailRespDtos) {
        this.billDetailRespDtos = billDetailRespDtos;
    }
}
