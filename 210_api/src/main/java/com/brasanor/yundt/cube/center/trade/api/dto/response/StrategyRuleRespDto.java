/*
 * Carries one strategy rule in a trade API response: the owning organization, the rule name and
 * code, priority, strategy type, enabled status and an md5 string. The configuration item and
 * scope DTOs in this package hold a ruleId that refers to a rule by id. Here the fields are only
 * stored and returned.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 数据对象: StrategyRuleEo
 * </p>
 *
 */
@ApiModel(value="StrategyRuleRespDto", description="策略规则表Eo对象")
public class StrategyRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="主键")
    private Long id;

    @ApiModelProperty(name="organizationId",value="组织id")
    private Long organizationId;

    @ApiModelProperty(name="organizationCode",value="组织code")
    private String organizationCode;

    @ApiModelProperty(name="organizationName",value="组织名称")
    private String organizationName;

    @ApiModelProperty(name="ruleName",value="规则名称")
    private String ruleName;

    @ApiModelProperty(name="ruleCode",value="规则编码")
    private String ruleCode;

    /**
     * priority is stored as given: this class neither sorts rules by it nor defines whether a
     * lower or higher number wins, and it may be null.
     */
    @ApiModelProperty(name="priority",value="优先级")
    private Integer priority;

    @ApiModelProperty(name="strategyType",value="策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;

    /**
     * ruleStatus accepts any Integer despite the documented 0 and 1. Comparing getRuleStatus()
     * with a primitive 1 unboxes it and throws NullPointerException when it is null.
     */
    @ApiModelProperty(name="ruleStatus",value="规则状态 0-已禁用 1-已启用")
    private Integer ruleStatus;

    /**
     * md5 is a plain string that is not computed from the other fields here, so editing any of
     * them leaves md5 as it was.
     */
    @ApiModelProperty(name="md5",value="md5值")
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

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyType() {
        return this.strategyType;
    }

    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public Integer getRuleStatus() {
        return this.ruleStatus;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return this.md5;
    }

}
