/*
 * Serializable bean holding the result of a policy price calculation for one SKU in one shop for
 * one customer: the discount inputs (base price, rate, type, base price type), the gift box
 * markup, and two flags that sit beside the discount price and the list of ladder tiers. Lombok
 * generates getters, setters, toString, equals and hashCode from the field list, so adding or
 * removing a field changes all of them.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import com.brasanor.yundt.cube.center.price.api.dto.response.CalcPriceDescriptionRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Equality and hash code cover every instance field, including both boolean flags, the ladder list
 * and the description object, so two results are equal only if all of these match.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SkuPolicyPriceCalcRespVo implements Serializable {

	/**
	 * skuId
	 */
	@ApiModelProperty(name = "skuId", value = "skuId")
	private Long skuId;
	/**
	 * 店铺id
	 */
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;
	/**
	 * 客户id
	 */
	@ApiModelProperty(name = "customId", value = "客户id")
	private Long customId;
	/**
	 * 商品是否礼盒，0-是，1-否
	 */
	@ApiModelProperty(name = "giftBox", value = "商品是否礼盒，0-是，1-否")
	private Integer giftBox;
	/**
	 * 折扣价基准价类型
	 */
	@ApiModelProperty(name = "discountBasePriceType", value = "折扣价基准价类型")
	private Integer discountBasePriceType;
	/**
	 * 折扣基准价
	 */
	@ApiModelProperty(name = "discountBasePrice", value = "折扣基准价")
	private BigDecimal discountBasePrice = null;
	/**
	 * 折扣率,保存0-10直接数字：
	 */
	@ApiModelProperty(name = "discountRate", value = "折扣率,保存0-10直接数字：")
	private BigDecimal discountRate;
	/**
	 * 政策的礼盒加价
	 */
	@ApiModelProperty(name = "policyGiftBoxInrePrice", value = "政策的礼盒加价")
	private BigDecimal policyGiftBoxInrePrice;
	/**
	 * 是否有区间价
	 */
	@ApiModelProperty(name = "hasLadderPrice", value = "是否有区间价")
	private boolean hasLadderPrice;
	/**
	 * 是否折扣价
	 */
	@ApiModelProperty(name = "hasDiscountPrice", value = "是否折扣价")
	private boolean hasDiscountPrice;
	/**
	 * sku折扣价
	 */
	@ApiModelProperty(name = "skuPolcyDiscountPrice", value = "sku折扣价")
	private BigDecimal skuPolcyDiscountPrice = null;
	/**
	 * sku区间价
	 */
	@ApiModelProperty(name = "skuLadderPrices", value = "sku区间价")
	private List<SkuLadderPrice> skuLadderPrices = null;
	/**
	 * 扣率类型：1.固定扣率，2.临时扣率
	 */
	@ApiModelProperty("扣率类型：1.固定扣率，2.临时扣率")
	private Integer discountType;
	/**
	 * 用于计算的基准价格类型：1.建议零售价,2.自定义零售价
	 */
	@ApiModelProperty("用于计算的基准价格类型：1.建议零售价,2.自定义零售价")
	private Integer useBasePriceType;
	/**
	 * 计算价格描述
	 */
	@ApiModelProperty("计算价格描述")
	private CalcPriceDescriptionRespDto calcPriceDescriptionRespDto;

	/**
	 * One ladder tier, a lower and upper bound with its price; it gets no equals, so the outer
	 * equals compares tiers by identity and two results holding equal but separate tier objects
	 * are unequal.
	 */
	@Setter
	@Getter
	public static class SkuLadderPrice {
		/**
		 * 起始件/重/值
		 */
		private Integer lowerNum;
		/**
		 * 结束件/重/值
		 */
		private Integer upperNum;
		/**
		 * 阶梯价
		 */
		private BigDecimal ladderPrice;
	}
}
