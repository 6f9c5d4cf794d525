/*
 * Request to add a logic warehouse with its code, name, status, type, organization, flags and a
 * nested address object. Lombok generates the accessors. Equality covers the RequestDto fields,
 * and it covers the address through that object's own equals method.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicWarehouseAddReqDto", description = "CsLogicWarehouseAddReqDto")
public class CsLogicWarehouseAddReqDto extends RequestDto {
    /**
     * Integer flag kept separate from negativeFlag below; they are distinct fields, and nothing
     * here keeps them in step.
     */
    @ApiModelProperty(name = "warehouseIsNegative", value = "warehouseIsNegative")
    private Integer warehouseIsNegative;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    /**
     * Nested request object rather than flat address fields; it is null unless set, and equals
     * delegates to CsWarehouseAddressAddReqDto.equals for it.
     */
    @ApiModelProperty(name = "warehouseAddress", value = "warehouseAddress")
    private CsWarehouseAddressAddReqDto warehouseAddress;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    @ApiModelProperty(name = "negativeFlag", value = "negativeFlag")
    private Integer negativeFlag;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    /**
     * Boxed Integer, so an unset value is null rather than 0.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;
}
