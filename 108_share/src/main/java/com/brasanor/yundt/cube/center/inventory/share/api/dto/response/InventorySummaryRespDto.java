/*
 * Carries four aggregate quantities for an inventory query: preempted, total balance, available
 * and shop-requested amounts. Each is a BigDecimal that stays null until its setter is called.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 虚拟仓库存查询统计数据返回DTO对象
 *
 */
@ApiModel(value = "InventorySummaryRespDto", description = "虚拟仓库存查询统计数据返回DTO对象")
public class InventorySummaryRespDto extends BaseRespDto {

	@ApiModelProperty(name = "preemptSummary",value= "预占总数")
	private BigDecimal preemptSummary;

	@ApiModelProperty(name = "balanceSummary",value= "库存总数")
	private BigDecimal balanceSummary;

	/**
	 * availableSummary is not computed from the other totals: with balanceSummary 100 and
	 * preemptSummary 30 it stays null unless set, so the producer must supply all four.
	 */
	@ApiModelProperty(name = "availableSummary",value= "可用库存总数")
	private BigDecimal availableSummary;

	@ApiModelProperty(name = "shopEnquirySummary",value= "门店要货总数")
	private BigDecimal shopEnquirySummary;

	public BigDecimal getPreemptSummary() {
		return preemptSummary;
	}

	public void setPreemptSummary(BigDecimal preemptSummary) {
		this.preemptSummary = preemptSummary;
	}

	public BigDecimal getBalanceSummary() {
		return balanceSummary;
	}

	public void setBalanceSummary(BigDecimal balanceSummary) {
		this.balanceSummary = balanceSummary;
	}

	public BigDecimal getAvailableSummary() {
		return availableSummary;
	}

	public void setAvailableSummary(BigDecimal availableSummary) {
		this.availableSummary = availableSummary;
	}

	public BigDecimal getShopEnquirySummary() {
		return shopEnquirySummary;
	}

	public void setShopEnquirySummary(BigDecimal shopEnquirySummary) {
		this.shopEnquirySummary = shopEnquirySummary;
	}
}
