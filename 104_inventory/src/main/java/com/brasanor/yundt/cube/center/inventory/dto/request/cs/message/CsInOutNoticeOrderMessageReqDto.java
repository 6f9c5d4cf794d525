/*
 * Assembles an in/out notice message: a list of CsInOutNoticeOrderDetailMessageReqDto lines, one
 * sender block, one receiver block, and document-level strings such as the customer id, exchange
 * order number, shipment enterprise, jump document and display business values. The nested blocks
 * are held by reference, so the generated equals and toString descend into them and into every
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
@ApiModel(value = "CsInOutNoticeOrderMessageReqDto", description = "CsInOutNoticeOrderMessageReqDto")
public class CsInOutNoticeOrderMessageReqDto extends RequestDto {
    @ApiModelProperty(name = "orderDetailMessageReqDtoList", value = "orderDetailMessageReqDtoList")
    private List<CsInOutNoticeOrderDetailMessageReqDto> orderDetailMessageReqDtoList;

    @ApiModelProperty(name = "sendInfoMessageReqDto", value = "sendInfoMessageReqDto")
    private CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto;

    @ApiModelProperty(name = "receiveInfoMessageReqDto", value = "receiveInfoMessageReqDto")
    private CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private String customerId;

    @ApiModelProperty(name = "exchangeOrderNo", value = "exchangeOrderNo")
    private String exchangeOrderNo;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    /**
     * Type and name come in pairs here, as they do for the display business and the shipment
     * enterprise. Each field is set separately, so nothing keeps a code and its name in step.
     */
    @ApiModelProperty(name = "jumpDocumentType", value = "jumpDocumentType")
    private String jumpDocumentType;

    @ApiModelProperty(name = "jumpDocumentName", value = "jumpDocumentName")
    private String jumpDocumentName;

    @ApiModelProperty(name = "displayBusinessType", value = "displayBusinessType")
    private String displayBusinessType;

    @ApiModelProperty(name = "displayBusinessName", value = "displayBusinessName")
    private String displayBusinessName;

    @ApiModelProperty(name = "repairOrderNo", value = "repairOrderNo")
    private String repairOrderNo;
}
