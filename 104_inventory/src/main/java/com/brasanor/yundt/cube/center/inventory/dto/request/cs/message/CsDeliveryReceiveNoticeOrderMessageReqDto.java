/*
 * Assembles a delivery-receive notice message from a list of detail lines, one sender block and
 * one receiver block, plus a customer id held as a String. It uses the same send and receive info
 * types as CsInOutNoticeOrderMessageReqDto, so a change to either of those types affects both
 * messages. Lombok's equals, hashCode and toString descend into the nested blocks and into every
 * detail line.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryReceiveNoticeOrderMessageReqDto", description = "CsDeliveryReceiveNoticeOrderMessageReqDto")
public class CsDeliveryReceiveNoticeOrderMessageReqDto extends RequestDto {
    @ApiModelProperty(name = "detailList", value = "detailList")
    private List<CsDeliveryReceiveNoticeOrderDetailMessageReqDto> detailList;

    @ApiModelProperty(name = "sendInfoMessageReqDto", value = "sendInfoMessageReqDto")
    private CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto;

    @ApiModelProperty(name = "receiveInfoMessageReqDto", value = "receiveInfoMessageReqDto")
    private CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private String customerId;
}
