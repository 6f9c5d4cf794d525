/*
 * Response record for a payment gateway entry, pairing a gateway code and name with the payment
 * method and channel code it serves, through plain accessors with no validation.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GatewayRespDto", description = "应用Dto")
public class GatewayRespDto extends BaseRespDto {
	/**
	 * 编码
	 */
	@ApiModelProperty("编码")
	private String code;

	/**
	 * 名称
	 */
	@ApiModelProperty("名称")
	private String name;

	/**
	 * 支付方式
	 */
	@ApiModelProperty("支付方式")
	private String payType;

	/**
	 *
	 * 渠道ID
	 */
	@ApiModelProperty("渠道ID")
	private String partnerCode;


	/**
	 * Setters store their argument directly, so null clears the field and nothing is trimmed or
	 * checked.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return payType;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}
}
