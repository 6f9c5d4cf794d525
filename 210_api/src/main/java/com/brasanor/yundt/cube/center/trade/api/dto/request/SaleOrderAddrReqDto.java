/*
 * Carries one sales order's delivery address as a request object. It holds the receiver name,
 * phone and detailed address, and the province, city and county names and codes. Each of these is
 * paired with a field that its annotation labels as the ciphertext form. It also holds
 * organization and order links, a postcode and a buyer nickname. Lombok generates the getters and
 * setters, and the class has no logic, so no call order applies.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value="SaleOrderAddrReqDto",description = "销售订单地址Eo对象")
public class SaleOrderAddrReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "主键ID")
    private Long id;

	@ApiModelProperty(name="organizationId",value="组织id")
	private Long organizationId;

	@ApiModelProperty(name="organizationCode",value="组织code")
	private String organizationCode;

	@ApiModelProperty(name="organizationName",value="组织code")
	private String organizationName;

	@ApiModelProperty(name="orderId",value="订单主键id")
	private Long orderId;

	@ApiModelProperty(name="receiveName",value="收货人")
	private String receiveName;

	/**
	 * Each plain field and its encrypt-prefixed twin are separate properties. Nothing in this
	 * class keeps them in step, so a caller that sets one must set the other itself.
	 */
	@ApiModelProperty(name="encryptReceiveName",value="收货人-密文")
	private String encryptReceiveName;

	@ApiModelProperty(name="receivePhone",value="收货人手机号")
	private String receivePhone;

	@ApiModelProperty(name="encryptReceivePhone",value="收货人手机号-密文")
	private String encryptReceivePhone;

	@ApiModelProperty(name="receiveAddress",value="收货详细地址")
	private String receiveAddress;

	@ApiModelProperty(name="encryptReceiveAddress",value="收货详细地址-密文")
	private String encryptReceiveAddress;

	@ApiModelProperty(name="province",value="")
	private String province;

	@ApiModelProperty(name="encryptProvince",value="省名称-密文")
	private String encryptProvince;

	@ApiModelProperty(name="provinceCode",value="省份编码")
	private String provinceCode;

	@ApiModelProperty(name="encryptProvinceCode",value="省份编码-密文")
	private String encryptProvinceCode;

	/**
	 * Region data comes as name and code pairs at three levels: province, city and county. Nothing
	 * here checks that a code matches its name.
	 */
	@ApiModelProperty(name="cityCode",value="地市编码")
	private String cityCode;

	@ApiModelProperty(name="encryptCityCode",value="地市编码-密文")
	private String encryptCityCode;

	@ApiModelProperty(name="city",value="地市")
	private String city;

	@ApiModelProperty(name="encryptCity",value="地市-密文")
	private String encryptCity;

	@ApiModelProperty(name="countyCode",value="区编码")
	private String countyCode;

	@ApiModelProperty(name="encryptCountyCode",value="区编码-密文")
	private String encryptCountyCode;

	@ApiModelProperty(name="county",value="区")
	private String county;

	@ApiModelProperty(name="encryptCounty",value="区-密文")
	private String encryptCounty;

	/**
	 * Kept as a String, so leading zeros in a postcode are preserved.
	 */
	@ApiModelProperty(name="postcode",value="邮编")
	private String postcode;

    /**
     * Unlike the receiver fields, the buyer nickname has no ciphertext twin.
     */
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;
}
