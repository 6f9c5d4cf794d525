/*
 * Groups one warehouse, given by code and name, with a list of CsRelWarehouseShipmentDetailRespDto
 * entries in detailRespDtoList. Lombok's equals compares that list element by element and in
 * order, so the same entries in another order, or a null list against an empty one, make two
 * instances unequal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseShipmentParticularsRespDto", description = "CsRelWarehouseShipmentParticularsRespDto")
public class CsRelWarehouseShipmentParticularsRespDto extends BaseRespDto {
    @ApiModelProperty(name = "detailRespDtoList", value = "detailRespDtoList")
    private List<CsRelWarehouseShipmentDetailRespDto> detailRespDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;
}
