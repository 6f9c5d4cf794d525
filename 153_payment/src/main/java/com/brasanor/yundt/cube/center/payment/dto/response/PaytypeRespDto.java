/*
 * Response record for a payment type entry, holding its code, display name, category code and icon
 * in private fields with plain getters and setters.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PaytypeRespDto", description = "应用Dto")
public class PaytypeRespDto extends BaseRespDto {
	/**
	 * 渠道编码
	 */
	@ApiModelProperty("渠道编码")
	private String code;

	/**
	 * 支付类型名称
	 */
	@ApiModelProperty("支付类型名称")
	private String name;

	/**
	 * 支付类别
	 */
	@ApiModelProperty("支付类别")
	private String catagoryCode;

	/**
	 * 图标
	 */
	@ApiModelProperty("图标")
	private String icon;

	/**
	 * Setters store their argument directly, so passing null clears the field and no value is
	 * trimmed or checked.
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

	/**
	 * The accessors keep the spelling catagoryCode, so anything that maps fields by accessor name
	 * sees that spelling.
	 */
	public void setCatagoryCode(String catagoryCode) {
		this.catagoryCode = catagoryCode;
	}

	public String getCatagoryCode() {
		return catagoryCode;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIcon() {
		return icon;
	}
}
