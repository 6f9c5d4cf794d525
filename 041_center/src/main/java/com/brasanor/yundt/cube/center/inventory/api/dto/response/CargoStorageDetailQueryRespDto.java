/*
 * Response giving one cargo's stock in one warehouse: warehouseId, cargoId and cargoCode, then
 * three BigDecimal amounts named balance, preempt and available.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageDetailQueryRespDto", description = "CargoStorageDetailQueryRespDto")
public class CargoStorageDetailQueryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * The three amounts are set independently. Nothing in this class computes available from
     * balance and preempt, so whatever fills them decides how they relate.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
