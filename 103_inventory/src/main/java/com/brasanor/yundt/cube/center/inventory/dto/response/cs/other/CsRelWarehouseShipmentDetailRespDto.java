/*
 * Describes one shipment enterprise attached to a warehouse by code, name and an Integer priority;
 * it is the element type of detailRespDtoList in CsRelWarehouseShipmentParticularsRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsRelWarehouseShipmentDetailRespDto", description = "CsRelWarehouseShipmentDetailRespDto")
public class CsRelWarehouseShipmentDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    /**
     * Nothing here sorts by shipmentPriority or rejects a null or duplicate value.
     */
    @ApiModelProperty(name = "shipmentPriority", value = "shipmentPriority")
    private Integer shipmentPriority;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;
}
