/*
 * Carries one delivery order's shipping address as a plain data holder: Lombok generates a getter
 * and setter for every field, and the Swagger annotations only document each property for API
 * schemas. Most address parts appear twice, once as plain text and once in a field labelled as
 * ciphertext, and nothing here keeps the two copies in step, so callers fill and read whichever
 * copy they need. The order is referenced by both orderId and orderNo, and extra fields travel in
 * extensionDto.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货订单地址传输对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value="DgPerformOrderAddrDto", description="发货订单地址传输对象")
public class DgPerformOrderAddrDto extends BaseDto {
	/**
	 * Labelled as the ciphertext of cityCode; this class neither encrypts it nor checks it against
	 * the plain value.
	 */
	@ApiModelProperty(name = "encryptCityCode",value = "地市编码-密文")
	private String encryptCityCode;
	@ApiModelProperty(name = "orderId",value = "订单主键id")
	private Long orderId;
	@ApiModelProperty(name = "city",value = "地市")
	private String city;
	@ApiModelProperty(name = "cityCode",value = "地市编码")
	private String cityCode;
	@ApiModelProperty(name = "county",value = "区")
	private String county;
	@ApiModelProperty(name = "encryptCity",value = "地市-密文")
	private String encryptCity;
	@ApiModelProperty(name = "encryptCounty",value = "区-密文")
	private String encryptCounty;
	@ApiModelProperty(name = "encryptReceivePhone",value = "收货人手机号-密文")
	private String encryptReceivePhone;
	/**
	 * Boxed Long, so it stays null until a caller sets it, which is distinct from zero.
	 */
	@ApiModelProperty(name = "addressId",value = "收货地址ID")
	private Long addressId;
	@ApiModelProperty(name = "organizationId",value = "组织id")
	private Long organizationId;
	@ApiModelProperty(name = "encryptProvinceCode",value = "省份编码-密文")
	private String encryptProvinceCode;
	@ApiModelProperty(name = "encryptCountyCode",value = "区编码-密文")
	private String encryptCountyCode;
	@ApiModelProperty(name = "receiveName",value = "收货人")
	private String receiveName;
	@ApiModelProperty(name = "province",value = "省名称")
	private String province;
	@ApiModelProperty(name = "street",value = "街道")
	private String street;
	/**
	 * The label says access is scoped by organization by default; this class only stores the id
	 * and applies no check itself.
	 */
	@ApiModelProperty(name = "dataLimitId",value = "权限受控，默认是组织维度")
	private Long dataLimitId;
	/**
	 * Holder for fields beyond the fixed schema; it is null unless a caller sets it.
	 */
	@ApiModelProperty(name = "extensionDto",value = "发货订单地址传输对象扩展类")
	private DgPerformOrderAddrDtoExtension extensionDto;
	@ApiModelProperty(name = "encryptStreet",value = "街道-密文")
	private String encryptStreet;
	/**
	 * Labelled as the key for decrypting the address; it is stored as given and never read inside
	 * this class.
	 */
	@ApiModelProperty(name = "oaid",value = "地址解密钥")
	private String oaid;
	@ApiModelProperty(name = "receivePhone",value = "收货人手机号")
	private String receivePhone;
	@ApiModelProperty(name = "orderNo",value = "订单号")
	private String orderNo;
	@ApiModelProperty(name = "organizationName",value = "组织名称")
	private String organizationName;
	@ApiModelProperty(name = "receiveAddress",value = "收货详细地址")
	private String receiveAddress;
	@ApiModelProperty(name = "provinceCode",value = "省份编码")
	private String provinceCode;
	@ApiModelProperty(name = "postcode",value = "邮编")
	private String postcode;
	@ApiModelProperty(name = "encryptReceiveAddress",value = "收货详细地址-密文")
	private String encryptReceiveAddress;
	@ApiModelProperty(name = "encryptProvince",value = "省名称-密文")
	private String encryptProvince;
	@ApiModelProperty(name = "countyCode",value = "区编码")
	private String countyCode;
	@ApiModelProperty(name = "buyerNickname",value = "买家昵称")
	private String buyerNickname;
	@ApiModelProperty(name = "organizationCode",value = "组织code")
	private String organizationCode;
	@ApiModelProperty(name = "encryptReceiveName",value = "收货人-密文")
	private String encryptReceiveName;
}
