/*
 * Asks for a difference adjustment against an outbound result document, carrying the document
 * number, a remark and a list of per-line adjustment details of type
 * AdjustmentInventoryDetailReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedDifferenceAdjustReqDto", description = "CsOutPlannedDifferenceAdjustReqDto")
public class CsOutPlannedDifferenceAdjustReqDto extends RequestDto {
    @ApiModelProperty(name = "outResultDocumentNo", value = "outResultDocumentNo")
    private String outResultDocumentNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * The detail list starts out null rather than empty, so callers must check for null before
     * they iterate.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<AdjustmentInventoryDetailReqDto> detailReqDtoList;
}
