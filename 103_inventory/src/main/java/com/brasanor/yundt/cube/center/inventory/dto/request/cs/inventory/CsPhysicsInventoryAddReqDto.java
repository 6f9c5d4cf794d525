/*
 * Carries one physical inventory entry keyed by warehouse, cargo and batch, with balance,
 * available and preempt amounts. Because of @EqualsAndHashCode(callSuper = true), equals and
 * hashCode also cover the fields inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsInventoryAddReqDto", description = "CsPhysicsInventoryAddReqDto")
public class CsPhysicsInventoryAddReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Both flags are Integer, so null stays distinct from any value, and the allowed values are
     * not fixed in this class.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    /**
     * Warehouse and cargo each come as both id and code, and nothing here checks that the two
     * match.
     */
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;
}
