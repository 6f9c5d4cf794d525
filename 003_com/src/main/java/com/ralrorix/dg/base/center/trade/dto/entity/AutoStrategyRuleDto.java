/*
 * Carries one automatic strategy rule as a transfer object. Lombok generates the getters, setters,
 * toString, a no-argument constructor and an all-argument constructor, and the Swagger annotations
 * describe each field for the API docs. Fields inherited from BaseDto take no part in equals or
 * hashCode, so two instances with equal fields here compare equal.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 自动策略规则表 Dto
 * </p>
 *
 */
@ApiModel(value = "AutoStrategyRuleDto", description = "自动策略规则表传输对象")
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class AutoStrategyRuleDto extends BaseDto {

    /**
     * Every field uses a wrapper or reference type, so each one stays null until a caller sets it,
     * rather than taking a default such as zero.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * The all-argument constructor takes the fields in declaration order, so moving or inserting a
     * declaration here changes that constructor's parameter order for every caller.
     */
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    @ApiModelProperty(name = "activeStartTime", value = "有效周期 开始时间")
    private Date activeStartTime;

    @ApiModelProperty(name = "activeEndTime", value = "结束时间")
    private Date activeEndTime;

    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

}
