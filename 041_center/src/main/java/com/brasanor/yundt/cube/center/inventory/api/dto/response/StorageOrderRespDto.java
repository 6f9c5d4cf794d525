/*
 * Returns the header of a storage order: its number, source, type, category, status, audit details
 * and both the warehouse and logic warehouse ids. Lombok generates accessors, and equality also
 * includes the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderRespDto", description = "StorageOrderRespDto")
public class StorageOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    /**
     * Integer here, while StorageAdjustRespDto and WarehouseRespDto use String status fields, so
     * status values need conversion between these types.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * Mutable Date returned by reference from the Lombok getter, so edits through the getter
     * change this object.
     */
    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * A String here but an Integer in StorageOrderDetailRespDto; type and category differ the same
     * way, so mapping header to line needs explicit conversion.
     */
    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "category", value = "category")
    private String category;

    @ApiModelProperty(name = "logicWarehouseId", value = "logicWarehouseId")
    private Long logicWarehouseId;
}
