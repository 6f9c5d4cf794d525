/*
 * Update request for a warehouse address carrying contact, phone, region names and codes and the
 * detail line. It has no warehouse id or code field of its own. Lombok generates accessors and
 * equality that also covers RequestDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWarehouseAddressUpdateReqDto", description = "CsWarehouseAddressUpdateReqDto")
public class CsWarehouseAddressUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    /**
     * Codes are separate from the region names above and are not derived from them here.
     */
    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "districtCode", value = "districtCode")
    private String districtCode;
}
