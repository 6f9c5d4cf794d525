/*
 * Carries the detail view of one warehouse for a response: its code, name, status, quality and
 * type, contact and phone, third-party code, and links to other warehouses by id or name. Fields
 * hold values only, and Lombok's @Data generates the accessors, toString, equals and hashCode,
 * with callSuper = true pulling BaseRespDto's fields into equality. The nested address is the only
 * field that is not a scalar.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicWarehouseDetailRespDto", description = "CsLogicWarehouseDetailRespDto")
public class CsLogicWarehouseDetailRespDto extends BaseRespDto {
    /**
     * The return warehouse is given three ways, by id, name and code, in separate fields that this
     * class does not keep consistent.
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseId", value = "deliveryReturnWarehouseId")
    private Long deliveryReturnWarehouseId;

    /**
     * warehouseAddress nests a whole CsWarehouseAddressRespDto, so equals, hashCode and toString
     * descend into it; a null address is allowed and prints as null.
     */
    @ApiModelProperty(name = "warehouseAddress", value = "warehouseAddress")
    private CsWarehouseAddressRespDto warehouseAddress;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    @ApiModelProperty(name = "warehouseQuality", value = "warehouseQuality")
    private String warehouseQuality;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "thirdCode", value = "thirdCode")
    private String thirdCode;

    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "warehouseCorrespondingSystem")
    private String warehouseCorrespondingSystem;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "deliveryReturnWarehouseName", value = "deliveryReturnWarehouseName")
    private String deliveryReturnWarehouseName;

    @ApiModelProperty(name = "deliveryReturnWarehouseCode", value = "deliveryReturnWarehouseCode")
    private String deliveryReturnWarehouseCode;

    /**
     * interconnectionFlag is a boxed Integer and may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "interconnectionFlag", value = "interconnectionFlag")
    private Integer interconnectionFlag;

    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "subordinatePhysicsWarehouseId")
    private Long subordinatePhysicsWarehouseId;

    @ApiModelProperty(name = "subordinatePhysicsWarehouseName", value = "subordinatePhysicsWarehouseName")
    private String subordinatePhysicsWarehouseName;

    @ApiModelProperty(name = "inQualifyWarehouseName", value = "inQualifyWarehouseName")
    private String inQualifyWarehouseName;

    @ApiModelProperty(name = "inNearExpireWarehouseName", value = "inNearExpireWarehouseName")
    private String inNearExpireWarehouseName;

    @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "subordinateLogicWarehouseName")
    private String subordinateLogicWarehouseName;
}
