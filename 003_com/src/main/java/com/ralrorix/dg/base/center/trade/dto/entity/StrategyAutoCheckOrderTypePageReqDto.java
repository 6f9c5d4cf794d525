/*
 * Carries the filter values and, through BasePageDto, the paging parameters for a paged query of
 * the order types an auto-check strategy rule applies to. Lombok supplies the accessors and
 * constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals and hashCode stay as inherited. The all-args
 * constructor takes just the six fields below, in declared order, and selectType expects ALL or
 * PART.
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyAutoCheckOrderTypePageReqDto", description = "自动审核策略适用订单类型表分页查询对象")
public class StrategyAutoCheckOrderTypePageReqDto extends BasePageDto {

	/**
	 * 组织id
	 */
    @ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织code
	 */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	/**
	 * 组织名称
	 */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * 规则id
	 */
    @ApiModelProperty(name = "ruleId", value = "规则id")
	private Long ruleId;

	/**
	 * 订单类型
	 */
    @ApiModelProperty(name = "orderType", value = "订单类型")
	private String orderType;

	/**
	 * 选择适用订单类型范围 ALL-全选 PART-部分选择
	 */
    @ApiModelProperty(name = "selectType", value = "选择适用订单类型范围 ALL-全选 PART-部分选择")
	private String selectType;

}
