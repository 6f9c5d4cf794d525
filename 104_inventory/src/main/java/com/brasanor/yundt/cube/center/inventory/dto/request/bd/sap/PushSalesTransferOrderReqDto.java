/*
 * Pairs one sales header with its list of item lines for a sales transfer push; neither field is
 * validated, so either may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class PushSalesTransferOrderReqDto {
    @ApiModelProperty(name = "sapSalesHeadReqDto", value = "sapSalesHeadReqDto")
    private PushSalesHeadReqDto sapSalesHeadReqDto;

    @ApiModelProperty(name = "itemReqDtoList", value = "itemReqDtoList")
    private List<PushSalesItemReqDto> itemReqDtoList;
}
