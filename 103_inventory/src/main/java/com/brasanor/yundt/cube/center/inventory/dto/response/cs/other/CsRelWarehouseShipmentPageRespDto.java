/*
 * Carries just a warehouse code and name, two strings with Lombok accessors, and an equality that
 * also covers BaseRespDto's fields through callSuper = true.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseShipmentPageRespDto", description = "CsRelWarehouseShipmentPageRespDto")
public class CsRelWarehouseShipmentPageRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;
}
