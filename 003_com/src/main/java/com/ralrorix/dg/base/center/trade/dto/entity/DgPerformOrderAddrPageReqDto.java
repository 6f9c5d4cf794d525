/*
 * Query object for paging through shipping order addresses. It exposes the fields of
 * DgPerformOrderAddrDto as possible criteria, on top of whatever BasePageDto carries. The fields
 * mirror that DTO name for name, including the plain and encrypt-prefixed pairs, buyerNickname and
 * oaid, but this class binds no extension type. Lombok supplies accessors and both constructors.
 * The all-args constructor covers only the fields declared here, in declaration order, so adding
 * or reordering a field changes its parameter list. Nothing shared declares the two field lists,
 * so keeping them aligned is done by hand.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 发货订单地址分页查询对象
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgPerformOrderAddrPageReqDto", description = "发货订单地址分页查询对象")
public class DgPerformOrderAddrPageReqDto extends BasePageDto  {


    /**
     * Organization id, code and name are separate criteria. The id fields are boxed Long, so an
     * unset criterion stays null instead of defaulting to zero.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 订单主键id
     */
    @ApiModelProperty(name = "orderId", value = "订单主键id")
    private Long orderId;

    /**
     * 收货人
     */
    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    /**
     * 收货人-密文
     */
    @ApiModelProperty(name = "encryptReceiveName", value = "收货人-密文")
    private String encryptReceiveName;

    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;

    /**
     * 收货人手机号-密文
     */
    @ApiModelProperty(name = "encryptReceivePhone", value = "收货人手机号-密文")
    private String encryptReceivePhone;

    /**
     * 收货详细地址
     */
    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;

    /**
     * 收货详细地址-密文
     */
    @ApiModelProperty(name = "encryptReceiveAddress", value = "收货详细地址-密文")
    private String encryptReceiveAddress;

    /**
     * 省名称
     */
    @ApiModelProperty(name = "province", value = "省名称")
    private String province;

    /**
     * 省名称-密文
     */
    @ApiModelProperty(name = "encryptProvince", value = "省名称-密文")
    private String encryptProvince;

    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    /**
     * 省份编码-密文
     */
    @ApiModelProperty(name = "encryptProvinceCode", value = "省份编码-密文")
    private String encryptProvinceCode;

    /**
     * 地市编码
     */
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    /**
     * 地市编码-密文
     */
    @ApiModelProperty(name = "encryptCityCode", value = "地市编码-密文")
    private String encryptCityCode;

    /**
     * 地市
     */
    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    /**
     * 地市-密文
     */
    @ApiModelProperty(name = "encryptCity", value = "地市-密文")
    private String encryptCity;

    /**
     * 区编码
     */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    /**
     * 区编码-密文
     */
    @ApiModelProperty(name = "encryptCountyCode", value = "区编码-密文")
    private String encryptCountyCode;

    /**
     * 区
     */
    @ApiModelProperty(name = "county", value = "区")
    private String county;

    /**
     * 区-密文
     */
    @ApiModelProperty(name = "encryptCounty", value = "区-密文")
    private String encryptCounty;

    /**
     * 街道
     */
    @ApiModelProperty(name = "street", value = "街道")
    private String street;

    /**
     * 街道-密文
     */
    @ApiModelProperty(name = "encryptStreet", value = "街道-密文")
    private String encryptStreet;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * Like postcode, this field has no encrypt-prefixed counterpart in this class.
     */
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;

    /**
     * The annotation describes this as the address decryption key. It travels as a plain String
     * beside the ciphertext fields, and this class performs no decryption itself.
     */
    @ApiModelProperty(name = "oaid", value = "地址解密钥")
    private String oaid;

}
