/*
 * Request that links one warehouse to a list of cargo ids. The list may hold duplicates or be null
 * or empty, because nothing here checks it.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseCargoCreateReqDto", description = "WarehouseCargoCreateReqDto")
public class WarehouseCargoCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoIds", value = "cargoIds")
    private List<Long> cargoIds;
}
