/*
 * Carries a sales order's delivery address together with its owning organization and order ID.
 * Most recipient and region fields come in pairs, a plain value and an encrypt-prefixed ciphertext
 * value. Postcode, buyer nickname and oaid, which is described as the address decryption key, have
 * no such pair. It extends CanExtensionDto typed with SaleOrderAddrDtoExtension; Lombok generates
 * the accessors and the Swagger annotations document the fields. Instances are built empty and
 * filled by setters, or in one call through the 27-argument constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
* 销售订单地址传输对象
*/
@Getter
@Setter
@ApiModel(value = "SaleOrderAddrDto", description = "销售订单地址传输对象")
public class SaleOrderAddrDto extends CanExtensionDto<SaleOrderAddrDtoExtension> {

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value ="组织id")
    private Long organizationId;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value ="组织code")
    private String organizationCode;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value ="组织名称")
    private String organizationName;
    /**
     * 订单主键id
     */
    @ApiModelProperty(name = "orderId", value ="订单主键id")
    private Long orderId;
    /**
     * 收货人
     */
    @ApiModelProperty(name = "receiveName", value ="收货人")
    private String receiveName;
    /**
     * 收货人-密文
     */
    @ApiModelProperty(name = "encryptReceiveName", value ="收货人-密文")
    private String encryptReceiveName;
    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "receivePhone", value ="收货人手机号")
    private String receivePhone;
    /**
     * 收货人手机号-密文
     */
    @ApiModelProperty(name = "encryptReceivePhone", value ="收货人手机号-密文")
    private String encryptReceivePhone;
    /**
     * 收货详细地址
     */
    @ApiModelProperty(name = "receiveAddress", value ="收货详细地址")
    private String receiveAddress;
    /**
     * 收货详细地址-密文
     */
    @ApiModelProperty(name = "encryptReceiveAddress", value ="收货详细地址-密文")
    private String encryptReceiveAddress;

    /**
     * 省名称
     */
    @ApiModelProperty(name = "province", value ="省名称")
    private String province;
    /**
     * 省名称-密文
     */
    @ApiModelProperty(name = "encryptProvince", value ="省名称-密文")
    private String encryptProvince;
    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode", value ="省份编码")
    private String provinceCode;
    /**
     * 省份编码-密文
     */
    @ApiModelProperty(name = "encryptProvinceCode", value ="省份编码-密文")
    private String encryptProvinceCode;

    /**
     * 地市编码
     */
    @ApiModelProperty(name = "cityCode", value ="地市编码")
    private String cityCode;
    /**
     * 地市编码-密文
     */
    @ApiModelProperty(name = "encryptCityCode", value ="地市编码-密文")
    private String encryptCityCode;
    /**
     * 地市
     */
    @ApiModelProperty(name = "city", value ="地市")
    private String city;
    /**
     * 地市-密文
     */
    @ApiModelProperty(name = "encryptCity", value ="地市-密文")
    private String encryptCity;

    /**
     * 区编码
     */
    @ApiModelProperty(name = "countyCode", value ="区编码")
    private String countyCode;
    /**
     * 区编码-密文
     */
    @ApiModelProperty(name = "encryptCountyCode", value ="区编码-密文")
    private String encryptCountyCode;
    /**
     * 区
     */
    @ApiModelProperty(name = "county", value ="区")
    private String county;
    /**
     * 区-密文
     */
    @ApiModelProperty(name = "encryptCounty", value ="区-密文")
    private String encryptCounty;
    /**
     * 街道名称
     */
    @ApiModelProperty(name = "street", value ="街道")
    private String street;
    /**
     * 街道名称-密文
     */
    @ApiModelProperty(name = "encryptStreet", value ="街道-密文")
    private String encryptStreet;
    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value ="邮编")
    private String postcode;
    /**
     * 买家昵称
     */
    @ApiModelProperty(name = "buyerNickname", value ="买家昵称")
    private String buyerNickname;

    /**
     * 地址解密钥
     */
    @ApiModelProperty(name = "oaid", value ="地址解密钥")
    private String oaid;

    /**
     * Leaves every field null; it must stay because declaring the all-args constructor suppresses
     * Java's implicit default constructor, and callers that create the object empty and then use
     * setters need it.
     */
    public SaleOrderAddrDto( ) {
    }
    /**
     * Assigns all 27 fields by position; every parameter after orderId is a String, so the
     * compiler cannot catch two swapped arguments, and no value is checked, encrypted or decrypted
     * here, so plain and ciphertext fields agree only as far as the caller makes them.
     */
    public SaleOrderAddrDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String receiveName, String encryptReceiveName, String receivePhone, String encryptReceivePhone, String receiveAddress, String encryptReceiveAddress, String province, String encryptProvince, String provinceCode, String encryptProvinceCode, String cityCode, String encryptCityCode, String city, String encryptCity, String countyCode, String encryptCountyCode, String county, String encryptCounty, String street, String encryptStreet, String postcode, String buyerNickname, String oaid) {
        // Organization ID, code and name come first, then the order's primary key.
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        // Each recipient value is immediately followed by its ciphertext twin, in the order name,
        // phone, then detailed address.
        this.receiveName = receiveName;
        this.encryptReceiveName = encryptReceiveName;
        this.receivePhone = receivePhone;
        this.encryptReceivePhone = encryptReceivePhone;
        this.receiveAddress = receiveAddress;
        this.encryptReceiveAddress = encryptReceiveAddress;
        // Province is passed name first, then code, each followed by its ciphertext.
        this.province = province;
        this.encryptProvince = encryptProvince;
        this.provinceCode = provinceCode;
        this.encryptProvinceCode = encryptProvinceCode;
        // City and county reverse that pattern, code first and then name; for example provinceCode
        // is the 13th argument but cityCode is the 15th and city the 17th, so copying the province
        // order here would store a city name in cityCode.
        this.cityCode = cityCode;
        this.encryptCityCode = encryptCityCode;
        this.city = city;
        this.encryptCity = encryptCity;
        this.countyCode = countyCode;
        this.encryptCountyCode = encryptCountyCode;
        this.county = county;
        this.encryptCounty = encryptCounty;
        // Street is passed as the name and then its ciphertext, with no code field.
        this.street = street;
        this.encryptStreet = encryptStreet;
        // Postcode, buyer nickname and oaid have no ciphertext counterparts and close the argument
        // list.
        this.postcode = postcode;
        this.buyerNickname = buyerNickname;
        this.oaid = oaid;
    }
}
