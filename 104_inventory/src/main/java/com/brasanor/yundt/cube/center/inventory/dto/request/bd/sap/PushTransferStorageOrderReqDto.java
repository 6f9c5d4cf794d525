/*
 * Wraps a transfer-storage order push as one PushTransferStorageOrderHeadReqDto header and its
 * PushItemReqDto lines. The header's constraints are checked only when it is validated directly,
 * since no @Valid cascades to it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode
public class PushTransferStorageOrderReqDto {

    @ApiModelProperty(name = "sapTransferStorageOrderHearReqDto", value = "sapTransferStorageOrderHearReqDto")
    private PushTransferStorageOrderHeadReqDto sapTransferStorageOrderHearReqDto;

    @ApiModelProperty(name = "itemReqDtoList", value = "itemReqDtoList")
    private List<PushItemReqDto> itemReqDtoList;
}
