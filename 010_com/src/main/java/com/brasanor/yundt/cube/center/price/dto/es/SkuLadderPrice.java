/*
 * One price tier for a SKU over a quantity range, with its ladder price, supply price and an
 * out-of-range flag; a plain mutable bean, held in a list by PricePolicyEsSkuExtDto, with no
 * checks or logic.
 */
package com.brasanor.yundt.cube.center.price.dto.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "SkuLadderPrice", description = "SkuLadderPrice")
public class SkuLadderPrice {

/**
 * Nothing checks that lowerNum is at most upperNum or says whether the bounds are inclusive;
 * either bound may be null.
 */
@ApiModelProperty(name = "lowerNum", value = "lowerNum")
private Integer lowerNum;

@ApiModelProperty(name = "upperNum", value = "upperNum")
private Integer upperNum;

@ApiModelProperty(name = "supplyPrice", value = "supplyPrice")
private BigDecimal supplyPrice;

@ApiModelProperty(name = "ladderPrice", value = "ladderPrice")
private BigDecimal ladderPrice;

@ApiModelProperty(name = "skuId", value = "skuId")
private Long skuId;

/**
 * Stored as given, not computed by comparing the prices here.
 */
@ApiModelProperty(name = "outPriceRange", value = "outPriceRange")
private Boolean outPriceRange;

	public void setLowerNum(final Integer lowerNum) {
		this.lowerNum = lowerNum;
	}

	public void setUpperNum(final Integer upperNum) {
		this.upperNum = upperNum;
	}

	public void setSupplyPrice(final BigDecimal supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	public void setLadderPrice(final BigDecimal ladderPrice) {
		this.ladderPrice = ladderPrice;
	}

	public void setSkuId(final Long skuId) {
		this.skuId = skuId;
	}

	public void setOutPriceRange(final Boolean outPriceRange) {
		this.outPriceRange = outPriceRange;
	}

	public Integer getLowerNum() {
		return lowerNum;
	}

	public Integer getUpperNum() {
		return upperNum;
	}

	public BigDecimal getSupplyPrice() {
		return supplyPrice;
	}

	public BigDecimal getLadderPrice() {
		return ladderPrice;
	}

	public Long getSkuId() {
		return skuId;
	}

	public Boolean getOutPriceRange() {
		return outPriceRange;
	}
}
