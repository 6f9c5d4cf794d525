package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Groups one cargo's identifying strings (name, code, bar code, article number, customer number
 * and warehouse code) with a list of CargoWarehouseShareDto entries. The cargo is described once,
 * and the nested list carries the share details.
 */
@Data
@ApiModel(value = "CargoStorageShareDto", description = "CargoStorageShareDto")
public class CargoStorageShareDto implements Serializable {
    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "customerNo", value = "customerNo")
    private String customerNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * No initial value is assigned, so the list is null until set; check it before iterating.
     */
    @ApiModelProperty(name = "cargoWarehouseShareDtos", value = "cargoWarehouseShareDtos")
    private List<CargoWarehouseShareDto> cargoWarehouseShareDtos;
}
