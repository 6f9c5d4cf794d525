/*
 * Filters an inventory total lookup by warehouse and by cargo, each given as a single code, a list
 * of codes, or both, plus an availability flag.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicInventoryTotalBatchQueryDto", description = "CsLogicInventoryTotalBatchQueryDto")
public class CsLogicInventoryTotalBatchQueryDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * The setter keeps the list reference it is given, and null stays distinct from an empty list.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "warehouseCodeList")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoCodeList", value = "cargoCodeList")
    private List<String> cargoCodeList;

    /**
     * Boxed, so null stays apart from any numeric value.
     */
    @ApiModelProperty(name = "isAvailable", value = "isAvailable")
    private Integer isAvailable;
}
