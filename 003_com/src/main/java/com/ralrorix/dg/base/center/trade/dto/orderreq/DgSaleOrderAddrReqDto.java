/*
 * Holds a sale order's delivery address, tied to the order by orderId and to an organization by
 * id, code and name. Most address parts come in pairs: a plain field and an encrypt-prefixed
 * counterpart described as ciphertext, so the receiver's name, phone, detail address, province,
 * city and county can each travel in both forms. Nothing in the class fills, converts or checks
 * either side, so callers decide which ones are set. Postcode, buyer nickname and oaid have no
 * such counterpart.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "SaleOrderAddrReqDto", description = "销售订单地址Eo对象")
public class DgSaleOrderAddrReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键ID")
	@Setter
	@Getter
	private Long id;

	@ApiModelProperty(name = "organizationId", value = "组织id")
	@Setter
	@Getter
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	@Setter
	@Getter
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	@Setter
	@Getter
	private String organizationName;

	@ApiModelProperty(name = "orderId", value = "订单主键id")
	@Setter
	@Getter
	private Long orderId;

	@ApiModelProperty(name = "receiveName", value = "收货人")
	@Setter
	@Getter
	private String receiveName;

	/**
	 * Ciphertext twin of receiveName; the two are independent fields, so setting one leaves the
	 * other unchanged.
	 */
	@ApiModelProperty(name = "encryptReceiveName", value = "收货人-密文")
	@Setter
	@Getter
	private String encryptReceiveName;

	@ApiModelProperty(name = "receivePhone", value = "收货人手机号")
	@Setter
	@Getter
	private String receivePhone;

	@ApiModelProperty(name = "encryptReceivePhone", value = "收货人手机号-密文")
	@Setter
	@Getter
	private String encryptReceivePhone;

	@ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
	@Setter
	@Getter
	private String receiveAddress;

	@ApiModelProperty(name = "encryptReceiveAddress", value = "收货详细地址-密文")
	@Setter
	@Getter
	private String encryptReceiveAddress;

	@ApiModelProperty(name = "province", value = "省名称")
	@Setter
	@Getter
	private String province;

	@ApiModelProperty(name = "encryptProvince", value = "省名称-密文")
	@Setter
	@Getter
	private String encryptProvince;

	/**
	 * Province code kept beside the province name; the class never derives one from the other, so
	 * both must be set when both are needed.
	 */
	@ApiModelProperty(name = "provinceCode", value = "省份编码")
	@Setter
	@Getter
	private String provinceCode;

	@ApiModelProperty(name = "encryptProvinceCode", value = "省份编码-密文")
	@Setter
	@Getter
	private String encryptProvinceCode;

	@ApiModelProperty(name = "cityCode", value = "地市编码")
	@Setter
	@Getter
	private String cityCode;

	@ApiModelProperty(name = "encryptCityCode", value = "地市编码-密文")
	@Setter
	@Getter
	private String encryptCityCode;

	@ApiModelProperty(name = "city", value = "地市")
	@Setter
	@Getter
	private String city;

	@ApiModelProperty(name = "encryptCity", value = "地市-密文")
	@Setter
	@Getter
	private String encryptCity;

	@ApiModelProperty(name = "countyCode", value = "区编码")
	@Setter
	@Getter
	private String countyCode;

	@ApiModelProperty(name = "encryptCountyCode", value = "区编码-密文")
	@Setter
	@Getter
	private String encryptCountyCode;

	@ApiModelProperty(name = "county", value = "区")
	@Setter
	@Getter
	private String county;

	@ApiModelProperty(name = "encryptCounty", value = "区-密文")
	@Setter
	@Getter
	private String encryptCounty;

	@ApiModelProperty(name = "postcode", value = "邮编")
	@Setter
	@Getter
	private String postcode;

	@ApiModelProperty(name = "buyerNickname", value = "买家昵称")
	@Setter
	@Getter
	private String buyerNickname;

	/**
	 * Described as the key for decrypting the address, it is only held here as a string and not
	 * used by this class.
	 */
	@ApiModelProperty(name = "oaid", value = "地址解密钥")
	@Setter
	@Getter
	private String oaid;
}
