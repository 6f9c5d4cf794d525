/*
 * Response row tying a warehouse, by code and name, to a shared-inventory entry, by code and name,
 * with a status. Status is a String here but an Integer in VirtualGroupReqDto, so a value cannot
 * move between the two types without conversion.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventorySharedWarehouseRespDto", description = "InventorySharedWarehouseRespDto")
public class InventorySharedWarehouseRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "sharedCode", value = "sharedCode")
    private String sharedCode;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "sharedName", value = "sharedName")
    private String sharedName;
}
