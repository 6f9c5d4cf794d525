/*
 * Response DTO that extends the base promotion activity response with a shop code,
 * exchange-purchase activity data and quota figures. Lombok @Data generates the accessors and
 * Swagger annotations document each field. Quota amounts start at zero, so unset ones serialize as
 * 0, while the two used-quota fields start null.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionActivityRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 扩展响应dto
 **/
@ApiModel(value = "PromotionActivityExtRespDto", description = "促销活动预览扩展响应dto")
@Data
public class PromotionActivityExtRespDto extends PromotionActivityRespDto {

	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;

	@ApiModelProperty(name = "exchangeActivityDtos", value = "换购活动dto")
	private ExchangeActivityDto exchangeActivityDtos;

	@ApiModelProperty(name = "exchangeTotal", value = "换购额度总额")
	private BigDecimal exchangeTotal = BigDecimal.ZERO;

	@ApiModelProperty(name = "exchangeRemaining", value = "换购额度剩余额度")
	private BigDecimal exchangeRemaining = BigDecimal.ZERO;

	@ApiModelProperty(name = "advanceTotal", value = "预支额度总额")
	private BigDecimal advanceTotal = BigDecimal.ZERO;

	@ApiModelProperty(name = "freeze", value = "冻结额度总额")
	private BigDecimal freeze = BigDecimal.ZERO;

	@ApiModelProperty(name = "advanceRemaining", value = "预支额度剩余额度")
	private BigDecimal advanceRemaining = BigDecimal.ZERO;
	@ApiModelProperty(name = "promotioncontents", value = "活动规则-拼接后的")
	private String promotioncontents;

	/**
	 * 已用总额度
	 */
	@ApiModelProperty("已用额度")
	private BigDecimal useLimit;

	/**
	 * 预支已用额度
	 */
	@ApiModelProperty("预支已用额度")
	private BigDecimal useAdvanceLimit;

	/**
	 * Only holds the value; the caller computes it. Example: remaining 100, advance 30, advance
	 * used 10 gives 100 ≥ 30, so 100 − 10 = 90. With remaining 20, 20 < 30, so it equals
	 * advanceRemaining.
	 */
	@ApiModelProperty(name = "totalAvailableBalance", value = "可用额度" +
			"（剩余额度≥预支额度，可用额度=活动剩余额度-预支已用额度；剩余额度<预支额度，可用额度=预支剩余额度）")
	private BigDecimal totalAvailableBalance=BigDecimal.ZERO;

	@ApiModelProperty(name = "discountUnit", value = "额度类型: 1 金额，2 数量")
	private Integer discountUnit;

	@ApiModelProperty(name = "discountUnitName", value = "额度类型")
	private String discountUnitName;

	/**
	 * Primitive boolean, so it defaults to false and Lombok names its getter isAdvanceReturn.
	 */
	@ApiModelProperty(name = "advanceReturn", value = "预支是否已归还 （true是：剩余额度≥预支额度；false否：剩余额度<预支额度）")
	private boolean advanceReturn;

	/**
	 * Same rule as totalAvailableBalance, but this order's granted quota is added to the remaining
	 * quota before comparing.
	 */
	@ApiModelProperty(name = "previewAvailableBalance", value = "可用额度" +
			"（剩余额度+本单赠送额度≥预支额度，可用额度=活动剩余额度-预支已用额度+本单赠送额度；剩余额度+本单赠送额度<预支额度，可用额度=预支剩余额度）")
	private BigDecimal previewAvailableBalance=BigDecimal.ZERO;

}
