/*
 * Request for creating a bill: one header, a BillReqDto, plus its list of BillDetailReqDto lines.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 单据入参Dto
 * </p>
 *
 */
@ApiModel(value = "BillCreateReqDto",description="单据入参Dto")
public class BillCreateReqDto extends RequestDto {

    /**
     * Called required only in the Swagger text; this class does not check it, so the field may
     * still be null.
     */
    @ApiModelProperty(name = "billReqDto", value = "单据信息主Dto，必填")
    private BillReqDto billReqDto;

    /**
     * Detail lines are stored as passed, and this class accepts a null or empty list.
     */
    @ApiModelProperty(name = "billDetailReqDtos", value = "单据详情")
    private List<BillDetailReqDto> billDetailReqDtos;


    public BillReqDto getBillReqDto() {
        return billReqDto;
    }

    public void setBillReqDto(BillReqDto billReqDto) {
        this.billReqDto = billReqDto;
    }


    public List<BillDetailReqDto> getBillDetailReqDtos() {
        return billDetailReqDtos;
    }

    public void setBillDetailReqDtos(List<BillDetailReqDto> billDetailReqDtos) {
        this.billDetailReqDtos = billDetailReqDtos;
    }
}
