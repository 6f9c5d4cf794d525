/*
 * Describes a paged query request for strategy rule scope entries, with rule, scope-match,
 * strategy-type and md5 attributes added to the paging fields inherited from BasePageDto. Lombok
 * generates the accessors and constructors, plus equals, hashCode and toString over this class's
 * own fields only (callSuper = false), so two requests that differ only in inherited paging values
 * compare equal.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 策略适用范围表
 * </p>
 */
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="StrategyRuleSuitPageReqDto", description="策略适用范围分页查询对象")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class StrategyRuleSuitPageReqDto extends BasePageDto {
	/**
	 * 策略规则id
	 */
	@ApiModelProperty(name = "ruleId",value = "策略规则id")
	private Long ruleId;

	/**
	 * 适用匹配code（select_type+type+key）
	 */
	@ApiModelProperty(name = "suitMatchCode",value = "适用匹配code（select_type+type+key）")
	private String suitMatchCode;

	/**
	 * 适用属性key
	 */
	@ApiModelProperty(name = "suitKey",value = "适用属性key")
	private String suitKey;

	/**
	 * 适用属性类型，HIT_SHOP:适用店铺
	 */
	@ApiModelProperty(name = "suitType",value = "适用属性类型，HIT_SHOP:适用店铺")
	private String suitType;

	/**
	 * 适用属性选择类型，ALL:全选、SELECT:部分
	 */
	@ApiModelProperty(name = "suitSelectType",value = "适用属性选择类型，ALL:全选、SELECT:部分")
	private String suitSelectType;

	/**
	 * 策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略
	 */
	@ApiModelProperty(name = "strategyType",value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
	private String strategyType;

	/**
	 * 本次配置md5值
	 */
	@ApiModelProperty(name = "md5",value = "本次配置md5值")
	private String md5;

	/**
	 * Free-form string whose Swagger description is empty, so its format is not documented here.
	 * As the last declared field, it is the eighth and final argument of the generated all-args
	 * constructor.
	 */
	@ApiModelProperty(name = "extension",value = "")
	private String extension;
}
