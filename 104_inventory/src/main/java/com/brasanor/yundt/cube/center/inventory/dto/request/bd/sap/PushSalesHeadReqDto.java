/*
 * Holds header values for a sales push, every one of them a String, so identifiers and the
 * creation date pass through this class without type conversion. Lombok supplies the accessors and
 * includes the RequestDto fields in equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PushSalesHeadReqDto", description = "PushSalesHeadReqDto")
public class PushSalesHeadReqDto extends RequestDto {
    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "factoryType", value = "factoryType")
    private String factoryType;

    @ApiModelProperty(name = "id", value = "id")
    private String id;

    /**
     * The date is text, so its format is whatever the sender supplies; nothing in this class
     * parses or checks it.
     */
    @ApiModelProperty(name = "createDate", value = "createDate")
    private String createDate;

    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "refNo", value = "refNo")
    private String refNo;
}
