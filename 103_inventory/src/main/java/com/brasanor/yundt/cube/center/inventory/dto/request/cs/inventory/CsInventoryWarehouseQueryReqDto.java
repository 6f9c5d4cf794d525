/*
 * Filters a warehouse inventory query by strategy, batch and long code; each is an optional String
 * that stays null when unset.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryWarehouseQueryReqDto", description = "CsInventoryWarehouseQueryReqDto")
public class CsInventoryWarehouseQueryReqDto extends RequestDto {
    /**
     * The allowed values for inventoryStrategy are not fixed here, so any text is accepted.
     */
    @ApiModelProperty(name = "inventoryStrategy", value = "inventoryStrategy")
    private String inventoryStrategy;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;
}
