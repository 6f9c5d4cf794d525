/*
 * Asks for an overcharge adjustment against one inbound result document, giving its document
 * number, a remark and a list of detail requests. The list may be null or empty, as nothing here
 * requires entries, and equality includes RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOverchargeAdjustReqDto", description = "CsOverchargeAdjustReqDto")
public class CsOverchargeAdjustReqDto extends RequestDto {
    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<CsOverchargeAdjustDetailReqDto> detailReqDtoList;

    @ApiModelProperty(name = "inResultDocumentNo", value = "inResultDocumentNo")
    private String inResultDocumentNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
