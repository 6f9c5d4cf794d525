/*
 * Confirms delivery or receipt for the transfer order named by transferOrderNo, listing the
 * confirmed quantity per SKU in detailReqDtoList.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderDeliveryReceiveConfirmReqDto", description = "CsTransferOrderDeliveryReceiveConfirmReqDto")
public class CsTransferOrderDeliveryReceiveConfirmReqDto extends RequestDto {
    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    /**
     * triggerFlag is a free string with no enum behind it here, so its accepted values are decided
     * by whatever reads it.
     */
    @ApiModelProperty(name = "triggerFlag", value = "triggerFlag")
    private String triggerFlag;

    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList;
}
