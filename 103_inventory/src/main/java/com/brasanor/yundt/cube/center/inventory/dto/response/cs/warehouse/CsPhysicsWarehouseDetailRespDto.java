/*
 * Carries the detail data of one warehouse for a response: code, name, type, status and property,
 * its owning organization by id, code and name, contact and phone, third-party and POS codes, and
 * a flat address. It holds values only, with Lombok's @Data generating the accessors, toString,
 * equals and hashCode, and callSuper = true adding BaseRespDto's fields to equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsWarehouseDetailRespDto", description = "CsPhysicsWarehouseDetailRespDto")
public class CsPhysicsWarehouseDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    /**
     * mainWarehouse is a boxed Integer that may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "rdcFlag", value = "rdcFlag")
    private String rdcFlag;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "organizationCode", value = "organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "warehouseProperty", value = "warehouseProperty")
    private String warehouseProperty;

    /**
     * contact here and contacts further down are declared as separate strings, so setting one
     * leaves the other unchanged.
     */
    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "thirdCode", value = "thirdCode")
    private String thirdCode;

    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "warehouseCorrespondingSystem")
    private String warehouseCorrespondingSystem;

    @ApiModelProperty(name = "interconnectionFlag", value = "interconnectionFlag")
    private Integer interconnectionFlag;

    @ApiModelProperty(name = "posWarehouseCode", value = "posWarehouseCode")
    private String posWarehouseCode;

    /**
     * The address is stored flat as province, city, district and detailAddress strings, whereas
     * CsWarehouseAddressRespDto holds the same names plus region codes, so moving data between the
     * two means copying each field.
     */
    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;
}
