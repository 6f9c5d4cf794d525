/*
 * Batch wrapper that holds one OffItemReqDto per item to take off shelf. It adds no validation and
 * does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ItemOffShelfReqListDto {
    @ApiModelProperty(name = "offItemReqDtos", value = "商品下架信息")
    private List<OffItemReqDto> offItemReqDtos;

    public List<OffItemReqDto> getOffItemReqDtos() {
        return offItemReqDtos;
    }

    public void setOffItemReqDtos(List<OffItemReqDto> offItemReqDtos) {
        this.offItemReqDtos = offItemReqDtos;
    }
}
