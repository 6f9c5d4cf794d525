/*
 * Bundles one storage order header with its detail lines so both travel together in a single
 * request or audit payload.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CsOtherStorageOrderComboReqDto", description = "其他出入库单联合对象")
public class CsOtherStorageOrderComboReqDto {

    @ApiModelProperty(name = "csOtherStorageOrderReqDto", value = "主表")
    @NotNull
    private CsOtherStorageOrderReqDto csOtherStorageOrderReqDto;

    @ApiModelProperty(name = "detailList", value = "明细")
    @NotNull
    private List<CsOtherStorageOrderDetailReqDto> detailList;

    public CsOtherStorageOrderReqDto getCsOtherStorageOrderReqDto() {
        return csOtherStorageOrderReqDto;
    }

    public void setCsOtherStorageOrderReqDto(CsOtherStorageOrderReqDto csOtherStorageOrderReqDto) {
        this.csOtherStorageOrderReqDto = csOtherStorageOrderReqDto;
    }

    public List<CsOtherStorageOrderDetailReqDto> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CsOtherStorageOrderDetailReqDto> detailList) {
        this.detailList = detailList;
    }
}
