/*
 * Carries a transfer order push as one PushHeadReqDto header plus a list of PushItemReqDto lines,
 * with Lombok's @Data generating accessors, equals, hashCode and toString over both fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode
public class PushTransferOrderReqDto {

    @ApiModelProperty(name = "headReqDto", value = "headReqDto")
    private PushHeadReqDto headReqDto;

    @ApiModelProperty(name = "itemReqDtoList", value = "itemReqDtoList")
    private List<PushItemReqDto> itemReqDtoList;
}
