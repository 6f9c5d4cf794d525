/*
 * Paging request for physical warehouses with filters on code, name, status, rdc flag and an
 * external warehouse code, built on RequestDto with Lombok accessors and equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsWarehousePageQueryDto", description = "CsPhysicsWarehousePageQueryDto")
public class CsPhysicsWarehousePageQueryDto extends RequestDto {
    /**
     * Boxed Integers, so a missing page number or size is null, and no bounds are checked here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    @ApiModelProperty(name = "rdcFlag", value = "rdcFlag")
    private String rdcFlag;

    /**
     * Separate from warehouseCode; a caller can filter on either code or on both.
     */
    @ApiModelProperty(name = "easWarehouseCode", value = "easWarehouseCode")
    private String easWarehouseCode;
}
