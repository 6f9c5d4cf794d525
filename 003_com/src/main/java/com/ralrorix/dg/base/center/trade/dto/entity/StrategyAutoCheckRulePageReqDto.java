/*
 * Holds the query conditions for a paged search of auto-check strategy rules. It repeats the ten
 * fields of StrategyAutoCheckRuleDto so each rule attribute can be supplied as a condition, while
 * BasePageDto contributes the paging parameters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyAutoCheckRulePageReqDto", description = "自动审核策略规则表分页查询对象")
public class StrategyAutoCheckRulePageReqDto extends BasePageDto {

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
	 * 规则名称
	 */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
	private String ruleName;

	/**
	 * 规则编码
	 */
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
	private String ruleCode;

	/**
	 * 优先级
	 */
    @ApiModelProperty(name = "priority", value = "优先级")
	private Integer priority;

	/**
	 * 有效周期 开始时间
	 */
    @ApiModelProperty(name = "activeStartTime", value = "有效周期 开始时间")
	private Date activeStartTime;

	/**
	 * 结束时间
	 */
    @ApiModelProperty(name = "activeEndTime", value = "结束时间")
	private Date activeEndTime;

	/**
	 * 规则状态 0-已禁用 1-已启用 2-已失效
	 */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
	private Integer ruleStatus;

	/**
	 * 扩展字段
	 */
    @ApiModelProperty(name = "extension", value = "扩展字段")
	private String extension;

}
