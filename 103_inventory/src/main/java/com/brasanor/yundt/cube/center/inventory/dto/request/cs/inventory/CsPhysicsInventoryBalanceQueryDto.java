/*
 * Collects paging and filter values for physical inventory balance queries by date, warehouse,
 * cargo and batch. Equality also covers the inherited RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsInventoryBalanceQueryDto", description = "CsPhysicsInventoryBalanceQueryDto")
public class CsPhysicsInventoryBalanceQueryDto extends RequestDto {
    /**
     * These are nullable paging values with no defaults, so the consumer decides what a missing
     * page number or size means.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * The date is a String, so its format is up to whoever parses it.
     */
    @ApiModelProperty(name = "balanceDate", value = "balanceDate")
    private String balanceDate;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;
}
