/*
 * Describes one promotion line applied to an order: shop and organization codes, the order number
 * and line number it belongs to, and the tactic name. It is a plain mutable bean with paired
 * getters and setters and no checks.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PromotionReqDto", description = "促销明细dto")
public class PromotionReqDto extends BaseReqDto {
	/**
	 * 门店编码
	 */
	@ApiModelProperty(name = "shopCode", value = "门店编码")
	private String shopCode;

	/**
	 * 单号
	 */
	@ApiModelProperty(name = "orderNo", value = "单号")
	private String orderNo;

	/**
	 * 行号
	 */
	@ApiModelProperty(name = "lineNum", value = "行号")
	private Integer lineNum;

	/**
	 * 组织编码
	 */
	@ApiModelProperty(name = "orgCode", value = "组织编码")
	private String orgCode;

	/**
	 * 策略编号策略名称
	 */
	@ApiModelProperty(name = "tacticName", value = "策略编号策略名称")
	private String tacticName;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * lineNum is a boxed Integer, so an omitted line number reads back as null rather than zero.
	 */
	public Integer getLineNum() {
		return lineNum;
	}

	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getTacticName() {
		return tacticName;
	}

	public void setTacticName(String tacticName) {
		this.tacticName = tacticName;
	}
}
