/*
 * Add request for a physical warehouse that holds its address inline, with contact, phone, region
 * names and codes, a detail line and coordinates. The logic warehouse add request instead takes
 * its address as a nested object. Lombok @Data generates accessors and an equality check that
 * includes RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPhysicsWarehouseExposedAddReqDto", description = "CsPhysicsWarehouseExposedAddReqDto")
public class CsPhysicsWarehouseExposedAddReqDto extends RequestDto {
    /**
     * Long id carried in the add request itself; a new instance has it as null.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseStatus", value = "warehouseStatus")
    private String warehouseStatus;

    /**
     * String flag; this class enforces no allowed values.
     */
    @ApiModelProperty(name = "rdcFlag", value = "rdcFlag")
    private String rdcFlag;

    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    /**
     * Each region level has both a name and a code field, set independently of each other.
     */
    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "districtCode", value = "districtCode")
    private String districtCode;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    /**
     * Latitude and longitude are Strings, so any numeric parsing or range check happens outside
     * this class.
     */
    @ApiModelProperty(name = "latitude", value = "latitude")
    private String latitude;

    @ApiModelProperty(name = "longitude", value = "longitude")
    private String longitude;
}
