/*
 * Update request for a logic warehouse carrying name, code, organization, status, type and
 * main-warehouse marker, with Lombok accessors and equality that includes RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicWarehouseUpdateReqDto", description = "CsLogicWarehouseUpdateReqDto")
public class CsLogicWarehouseUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * Long organization id; being boxed, it is null when the caller leaves it out.
     */
    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    /**
     * Integer as in the add request, so an unset value is null rather than 0.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;
}
