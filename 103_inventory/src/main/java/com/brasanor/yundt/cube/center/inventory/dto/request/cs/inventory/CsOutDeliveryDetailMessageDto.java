/*
 * Holds one outbound delivery detail as a serializable message, not a RequestDto; Lombok's @Data
 * builds accessors, equals, hashCode and toString from its five fields alone.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "CsOutDeliveryDetailMessageDto", description = "CsOutDeliveryDetailMessageDto")
public class CsOutDeliveryDetailMessageDto implements Serializable {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "outQuantity", value = "outQuantity")
    private BigDecimal outQuantity;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Long rather than long, so an absent item id stays null instead of becoming 0.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "tradeOrderItemId")
    private Long tradeOrderItemId;
}
