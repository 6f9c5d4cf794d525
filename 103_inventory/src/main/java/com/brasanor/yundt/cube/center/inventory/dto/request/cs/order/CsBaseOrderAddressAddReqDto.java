/*
 * Carries an order address for an add call. It holds province, city and district, each with its
 * code, plus a detail address, contacts, phone and oaid. Each plain field is paired with an
 * encrypt-prefixed String, and the class holds both values without linking them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true brings RequestDto state into equals and hashCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBaseOrderAddressAddReqDto", description = "CsBaseOrderAddressAddReqDto")
public class CsBaseOrderAddressAddReqDto extends RequestDto {
    @ApiModelProperty(name = "province", value = "province")
    private String province;

    /**
     * Each encrypt-prefixed field is a separate String, and setting province does not fill
     * encryptProvince, so the pair matches only if the caller sets both.
     */
    @ApiModelProperty(name = "encryptProvince", value = "encryptProvince")
    private String encryptProvince;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "encryptProvinceCode", value = "encryptProvinceCode")
    private String encryptProvinceCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "encryptCity", value = "encryptCity")
    private String encryptCity;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "encryptCityCode", value = "encryptCityCode")
    private String encryptCityCode;

    @ApiModelProperty(name = "district", value = "district")
    private String district;

    @ApiModelProperty(name = "encryptDistrict", value = "encryptDistrict")
    private String encryptDistrict;

    @ApiModelProperty(name = "districtCode", value = "districtCode")
    private String districtCode;

    @ApiModelProperty(name = "encryptDistrictCode", value = "encryptDistrictCode")
    private String encryptDistrictCode;

    @ApiModelProperty(name = "detailAddress", value = "detailAddress")
    private String detailAddress;

    @ApiModelProperty(name = "encryptDetailAddress", value = "encryptDetailAddress")
    private String encryptDetailAddress;

    @ApiModelProperty(name = "contacts", value = "contacts")
    private String contacts;

    @ApiModelProperty(name = "encryptContacts", value = "encryptContacts")
    private String encryptContacts;

    /**
     * phone is a String, so leading zeros and separators survive exactly as sent.
     */
    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "encryptPhone", value = "encryptPhone")
    private String encryptPhone;

    /**
     * oaid has no encrypt-prefixed partner in this class.
     */
    @ApiModelProperty(name = "oaid", value = "oaid")
    private String oaid;
}
