package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Narrows a stock detail query by group, warehouse, position and cargo ids. Each is a boxed Long
 * that can be null, and nothing in this class requires any of them.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageDetailQueryReqDto", description = "CargoStorageDetailQueryReqDto")
public class CargoStorageDetailQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "positionId", value = "positionId")
    private Long positionId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;
}
