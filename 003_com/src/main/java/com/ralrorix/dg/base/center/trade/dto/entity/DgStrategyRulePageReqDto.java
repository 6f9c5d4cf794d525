/*
 * Holds the conditions for paging through strategy rules: the same nine fields as
 * DgStrategyRuleDto, with the same names and types. It extends BasePageDto rather than
 * CanExtensionDto, so it has no extension object. Lombok generates each getter and setter, and
 * nothing here checks or combines the fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 策略规则表分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyRulePageReqDto", description = "策略规则表分页查询对象")
public class DgStrategyRulePageReqDto extends BasePageDto {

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
     * Starts every condition as null, so a caller can fill only the conditions a query needs
     * through the setters.
     */
    public DgStrategyRulePageReqDto() {
    }

    /**
     * Copies the nine arguments to the fields one for one, with no checks; the parameter order is
     * the same as in DgStrategyRuleDto's constructor, so a call written for one compiles for the
     * other.
     */
    public DgStrategyRulePageReqDto(Long organizationId, String organizationCode, String organizationName, String ruleName, String ruleCode, Integer priority, String strategyType, Integer ruleStatus, String md5) {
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
