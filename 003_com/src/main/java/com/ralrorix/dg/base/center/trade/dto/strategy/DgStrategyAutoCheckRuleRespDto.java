/*
 * Response payload for an automatic rule carrying the same id, name, code, priority, active window
 * and status as the rule request through Lombok accessors, but it has no ruleType field, so a rule
 * type set on a request has nowhere to go in this response.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * Eo对象
 */
@Getter
@Setter
@ApiModel(value = "StrategyAutoCheckRuleRespDto", description = "Eo对象")
public class DgStrategyAutoCheckRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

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



}
