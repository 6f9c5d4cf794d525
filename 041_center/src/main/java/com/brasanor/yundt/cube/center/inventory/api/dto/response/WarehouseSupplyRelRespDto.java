/*
 * Returns one link between a warehouse and a customer within an organization, carrying ids, codes
 * and names for each side plus a mainWarehouse flag and status. It is a Lombok data holder with no
 * logic, and equals and hashCode also compare the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseSupplyRelRespDto", description = "WarehouseSupplyRelRespDto")
public class WarehouseSupplyRelRespDto extends BaseRespDto {
    /**
     * A String, unlike the Integer type fields in WarehouseRouteRestDto and WarehouseTypeDto.
     */
    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * Boxed Integer flag; nothing here limits how many links for one customer have it set.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    /**
     * Stored separately from customerCode and not derived from it.
     */
    @ApiModelProperty(name = "customerShortCode", value = "customerShortCode")
    private String customerShortCode;
}
