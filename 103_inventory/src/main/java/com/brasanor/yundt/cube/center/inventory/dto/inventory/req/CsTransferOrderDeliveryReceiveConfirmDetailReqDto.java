/*
 * One confirmed line of a transfer order delivery or receipt, pairing a SKU code with its
 * confirmed quantity.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderDeliveryReceiveConfirmDetailReqDto", description = "CsTransferOrderDeliveryReceiveConfirmDetailReqDto")
public class CsTransferOrderDeliveryReceiveConfirmDetailReqDto extends RequestDto {
    /**
     * quantity is a BigDecimal, so fractional amounts are exact and null means no quantity was
     * given.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
}
