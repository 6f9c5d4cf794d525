/*
 * Carries the receiving address of a shipping order, keyed by order id and organization. Each
 * personal or regional value is held twice: once as plain text and once in a ciphertext field
 * prefixed with encrypt. Lombok generates accessors plus a no-args and an all-args constructor.
 * The all-args constructor takes only the fields declared here, in declaration order, so moving or
 * adding a field changes its signature. The extension type is bound to
 * DgPerformOrderAddrDtoExtension, which declares no fields of its own and is read by fastjson
 * through DgExtJsonDeserializer. Nothing here keeps a plain value and its ciphertext pair
 * consistent, so callers set each one separately.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 发货订单地址传输对象
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgPerformOrderAddrDto", description="发货订单地址传输对象")
public class DgPerformOrderAddrDto extends CanExtensionDto<DgPerformOrderAddrDtoExtension> {


    /**
     * Organization id, code and name are independent fields, and no code here derives one from
     * another.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "orderId", value = "订单主键id")
    private Long orderId;

    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    /**
     * Ciphertext pairs follow one pattern, encrypt plus the capitalised plain field name, from
     * receiveName down to street. Postcode, buyerNickname and oaid have no encrypted counterpart.
     */
    @ApiModelProperty(name = "encryptReceiveName", value = "收货人-密文")
    private String encryptReceiveName;

    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;

    @ApiModelProperty(name = "encryptReceivePhone", value = "收货人手机号-密文")
    private String encryptReceivePhone;

    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;

    @ApiModelProperty(name = "encryptReceiveAddress", value = "收货详细地址-密文")
    private String encryptReceiveAddress;

    @ApiModelProperty(name = "province", value = "省名称")
    private String province;

    @ApiModelProperty(name = "encryptProvince", value = "省名称-密文")
    private String encryptProvince;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "encryptProvinceCode", value = "省份编码-密文")
    private String encryptProvinceCode;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "encryptCityCode", value = "地市编码-密文")
    private String encryptCityCode;

    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    @ApiModelProperty(name = "encryptCity", value = "地市-密文")
    private String encryptCity;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "encryptCountyCode", value = "区编码-密文")
    private String encryptCountyCode;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "encryptCounty", value = "区-密文")
    private String encryptCounty;

    @ApiModelProperty(name = "street", value = "街道")
    private String street;

    @ApiModelProperty(name = "encryptStreet", value = "街道-密文")
    private String encryptStreet;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;


    /**
     * The annotation describes this as the address decryption key. It is a plain String with no
     * ciphertext pair, and this class never applies it to any field.
     */
    @ApiModelProperty(name = "oaid", value = "地址解密钥")
    private String oaid;

}
