/*
 * Carries one business rule as returned by the API: its kind and business area, its name and code,
 * how often and how much it may grant, the amount per trigger, and links to an event-pool rule and
 * to its own rule record. Every field is a boxed value with a plain getter and setter, so null
 * marks an unset value. No combination of fields is checked here.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RuleBusinessRespDto", description = "规则业务信息RespDto")
public class RuleBusinessRespDto extends BaseRespDto {


    /**
     * The annotations define only value 1 for ruleType (behaviour rule) and for businessType
     * (growth value); other numbers are stored without complaint.
     */
    @ApiModelProperty(name = "ruleType", value = "规则类型：1行为规则")
    private Integer ruleType;
    @ApiModelProperty(name = "businessType", value = "业务类型：1成长值")
    private Integer businessType;
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;
    /**
     * Per the annotation, 1 means grants are limited and 0 means unlimited. Because the field is
     * an Integer rather than a boolean, its accessors are getIsGrantLimit and setIsGrantLimit,
     * which give the bean property the name isGrantLimit.
     */
    @ApiModelProperty(name = "isGrantLimit", value = "是否发放限制：1限制，0无限制")
    private Integer isGrantLimit;
    /**
     * grantCycle codes 1 to 5 stand for day, week, month, quarter and year. Read with the
     * descriptions, isGrantLimit 1, grantCycle 2 and grantValue 3 describe a limit of 3 per week.
     * The three fields are independent here, so a cycle can be set while isGrantLimit is 0.
     */
    @ApiModelProperty(name = "grantCycle", value = "发放周期：1每天，2每周，3每月，4每季度，5每年")
    private Integer grantCycle;
    @ApiModelProperty(name = "grantValue", value = "发放限制值")
    private Integer grantValue;
    /**
     * Only grantType 1 (single trigger) is described. singleValue is the amount given on each
     * trigger.
     */
    @ApiModelProperty(name = "grantType", value = "发放规则类型：1单次触发")
    private Integer grantType;
    @ApiModelProperty(name = "singleValue", value = "单次触发赠送值")
    private Integer singleValue;
    /**
     * ruleId refers to the event-pool rule, and eventRuleName holds that rule's name. selfRuleId
     * below is a separate id for this rule's own record, so the two Long ids must not be swapped.
     */
    @ApiModelProperty(name = "ruleId", value = "事件池规则id（规则表ID）")
    private Long ruleId;
    @ApiModelProperty(name = "eventRuleName", value = "事件池规则名称")
    private String eventRuleName;
    @ApiModelProperty(name = "selfRuleId", value = "自身对应的规则id")
    private Long selfRuleId;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public Integer getIsGrantLimit() {
        return isGrantLimit;
    }

    public void setIsGrantLimit(Integer isGrantLimit) {
        this.isGrantLimit = isGrantLimit;
    }

    public Integer getGrantCycle() {
        return grantCycle;
    }

    public void setGrantCycle(Integer grantCycle) {
        this.grantCycle = grantCycle;
    }

    public Integer getGrantValue() {
        return grantValue;
    }

    public void setGrantValue(Integer grantValue) {
        this.grantValue = grantValue;
    }

    public Integer getGrantType() {
        return grantType;
    }

    public void setGrantType(Integer grantType) {
        this.grantType = grantType;
    }

    public Integer getSingleValue() {
        return singleValue;
    }

    public void setSingleValue(Integer singleValue) {
        this.singleValue = singleValue;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * These accessors come after remark, out of field order; the order has no effect on behaviour.
     */
    public Long getSelfRuleId() {
        return selfRuleId;
    }

    public void setSelfRuleId(Long selfRuleId) {
        this.selfRuleId = selfRuleId;
    }

    public String getEventRuleName() {
        return eventRuleName;
    }

    public void setEventRuleName(String eventRuleName) {
        this.eventRuleName = eventRuleName;
    }
}
