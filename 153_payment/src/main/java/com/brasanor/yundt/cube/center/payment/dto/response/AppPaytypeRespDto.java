/*
 * Response record linking an application to one payment method on one channel and terminal type,
 * with a sort value for ordering; every field is read and written only through plain accessors.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppPaytypeRespDto", description = "应用关系Dto")
public class AppPaytypeRespDto extends BaseRespDto {
	/**
	 * 应用编码
	 */
	@ApiModelProperty("应用编码")
	private String appCode;

	/**
	 * 支付方式
	 */
	@ApiModelProperty("支付方式")
	private String payType;

	/**
	 * 排序
	 */
	@ApiModelProperty("排序")
	private Integer sort;

	/**
	 * 渠道编码
	 */
	@ApiModelProperty("渠道编码")
	private String partnerCode;

	/**
	 * 终端类型
	 */
	@ApiModelProperty("终端类型")
	private String terminalType;

	/**
	 * Each setter simply replaces the field without checks, so passing null clears a value set
	 * earlier.
	 */
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Sort is an Integer, so it may be null, and any code that orders these records by it needs a
	 * rule for missing values.
	 */
	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getSort() {
		return sort;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
}
