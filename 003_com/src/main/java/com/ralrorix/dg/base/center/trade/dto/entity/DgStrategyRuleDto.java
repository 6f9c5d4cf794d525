/*
 * Carries one strategy rule between layers: its organization, name, code, priority, strategy type,
 * status and md5 value, each a private field with getters and setters generated by Lombok. Through
 * CanExtensionDto it binds DgStrategyRuleDtoExtension as its extension type, a class with no
 * fields of its own whose fastjson reading goes to DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 策略规则表传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyRuleDto", description = "策略规则表传输对象")
public class DgStrategyRuleDto extends CanExtensionDto<DgStrategyRuleDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;

    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用")
    private Integer ruleStatus;

    @ApiModelProperty(name = "md5", value = "md5值")
    private String md5;

    /**
     * Lets a caller or a JSON reader build an empty object and fill it through the generated
     * setters, so every field starts as null.
     */
    public DgStrategyRuleDto() {
    }

    /**
     * Assigns all nine arguments straight to the fields with no checks, so nulls pass through; the
     * four String parameters in a row mean a swapped name or code still compiles.
     */
    public DgStrategyRuleDto(Long organizationId, String organizationCode, String organizationName, String ruleName, String ruleCode, Integer priority, String strategyType, Integer ruleStatus, String md5) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.ruleName = ruleName;
        this.ruleCode = ruleCode;
        this.priority = priority;
        this.strategyType = strategyType;
        this.ruleStatus = ruleStatus;
        this.md5 = md5;
    }
}
