/*
 * Holds an order-level refund inbound delivery message as a serializable object, not a RequestDto.
 * Lombok derives accessors, equality and toString from its four fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "CsSaleRefundInDeliveryMessageDto", description = "CsSaleRefundInDeliveryMessageDto")
public class CsSaleRefundInDeliveryMessageDto implements Serializable {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * typeFlag and status are Strings, and their accepted values are not fixed here.
     */
    @ApiModelProperty(name = "typeFlag", value = "typeFlag")
    private String typeFlag;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;
}
