/*
 * Describes one automatic review strategy rule: its organization, name and code, its priority,
 * whether it is enabled, which review kind it serves, and an md5 value. The getter and setter
 * pairs only store and return fields, so no defaults are applied and fields the caller leaves out
 * read back as null. This class itself neither orders rules by priority nor computes the md5.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger model name and description for the generated API documentation.
 */
@ApiModel(value = "StrategyRuleReqDto", description = "策略规则表Eo对象")
public class StrategyRuleReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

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
     * 策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略
     */
    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;

    /**
     * 规则状态 0-已禁用 1-已启用
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用")
    private Integer ruleStatus;

    /**
     * md5值
     */
    @ApiModelProperty(name = "md5", value = "md5值")
    private String md5;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }
    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return this.ruleName;
    }
    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleCode() {
        return this.ruleCode;
    }
    /**
     * The value is stored as given, with no range or default, and a null Integer is allowed.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Unboxing a null result into an int throws a NullPointerException.
     */
    public Integer getPriority() {
        return this.priority;
    }
    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyType() {
        return this.strategyType;
    }
    /**
     * The field note uses 0 for disabled and 1 for enabled, but the setter accepts any Integer,
     * including null.
     */
    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public Integer getRuleStatus() {
        return this.ruleStatus;
    }
    /**
     * The md5 string is stored as supplied, and nothing here computes it from the other fields or
     * verifies it.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return this.md5;
    }

}
