/*
 * Holds one promotion row of a sales receipt, keyed by shopCode, orderNo and lineNum like the
 * other detail rows, plus an organization code and a tactic name. It has plain getters and setters
 * and no checks.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OuterPromotionReqDto", description = "drp零售小票促销明细")
public class OuterPromotionReqDto extends BaseReqDto {
	
	/**
     * 门店代码
     */
	@ApiModelProperty(name = "shopCode", value = "门店编码")
	private String shopCode;

	/**
     * 销售系统零售小票号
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

	public Integer getLineNum() {
		return lineNum;
	}

	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	/**
	 * Stored separately from the header's orgCode and never compared with it.
	 */
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * The annotation says this one string holds both a tactic number and a tactic name, and
	 * nothing here splits or parses it.
	 */
	public String getTacticName() {
		return tacticName;
	}

	public void setTacticName(String tacticName) {
		this.tacticName = tacticName;
	}

}
