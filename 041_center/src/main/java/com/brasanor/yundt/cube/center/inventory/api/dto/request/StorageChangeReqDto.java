/*
 * Describes a stock change for one cargo in one warehouse. It names the cargo by both cargoCode
 * and cargoId and gives the preempt, available, balance and oriAvailable amounts as BigDecimal.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageChangeReqDto", description = "StorageChangeReqDto")
public class StorageChangeReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    /**
     * The four amounts are independent fields, and any of them may be null. Nothing here keeps
     * them consistent with each other, and their equality also compares scale.
     */
    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "oriAvailable", value = "oriAvailable")
    private BigDecimal oriAvailable;
}
