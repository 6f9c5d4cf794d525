/*
 * Describes a message to send for a storage order: an integer type, the business order number, the
 * message id and the preceding document number.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsStorageSendMqReqDto", description = "CsStorageSendMqReqDto")
public class CsStorageSendMqReqDto extends RequestDto {
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "businessOrderNo", value = "businessOrderNo")
    private String businessOrderNo;

    /**
     * messageId is a boxed Long, so an unset id arrives as null rather than 0.
     */
    @ApiModelProperty(name = "messageId", value = "messageId")
    private Long messageId;

    @ApiModelProperty(name = "preDocumentNo", value = "preDocumentNo")
    private String preDocumentNo;
}
