/*
 * Response with a warehouseId and four BigDecimal amounts: num, available, balance and preempt. It
 * shares three amounts with CargoStorageDetailQueryRespDto but has no cargo fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageInfoQueryRespDto", description = "CargoStorageInfoQueryRespDto")
public class CargoStorageInfoQueryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    /**
     * BigDecimal keeps exact decimal values, and each amount is set on its own, with no derivation
     * here.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;
}
