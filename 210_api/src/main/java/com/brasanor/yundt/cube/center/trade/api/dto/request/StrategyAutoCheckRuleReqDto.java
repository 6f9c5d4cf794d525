/*
 * Holds the core settings of one auto-check rule: its identity, name and code, a priority, an
 * active window, a numeric status and a type string. Plain setters and getters store and return
 * each value untouched. StrategyAutoCheckRangeReqDto extends this class to add channel and
 * order-type scope. No field is defaulted, so an unset value reads as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "StrategyAutoCheckRuleReqDto", description = "Eo对象")
public class StrategyAutoCheckRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    /**
     * An Integer rather than an int, so a missing priority is null and must be handled before any
     * numeric comparison or unboxing.
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * No check ties the two dates together, so activeStartTime may fall after activeEndTime, or
     * either may be null.
     */
    @ApiModelProperty(name = "activeStartTime", value = "有效周期 开始时间")
    private Date activeStartTime;

    @ApiModelProperty(name = "activeEndTime", value = "结束时间")
    private Date activeEndTime;

    /**
     * Stored as a raw Integer, so the codes listed in the annotation are not enforced here.
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;

    @ApiModelProperty(name = "ruleType", value = "规则类型 AUTO_CHECK")
    private String ruleType;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    public void setRuleName(String ruleName) {
         this.ruleName = ruleName;
     }
     public String getRuleName() {
         return ruleName;
     }

    public void setRuleCode(String ruleCode) {
         this.ruleCode = ruleCode;
     }
     public String getRuleCode() {
         return ruleCode;
     }

    public void setPriority(Integer priority) {
         this.priority = priority;
     }
     public Integer getPriority() {
         return priority;
     }

    public void setActiveStartTime(Date activeStartTime) {
         this.activeStartTime = activeStartTime;
     }
     public Date getActiveStartTime() {
         return activeStartTime;
     }

    public void setActiveEndTime(Date activeEndTime) {
         this.activeEndTime = activeEndTime;
     }
     public Date getActiveEndTime() {
         return activeEndTime;
     }

    public void setRuleStatus(Integer ruleStatus) {
         this.ruleStatus = ruleStatus;
     }
     public Integer getRuleStatus() {
         return ruleStatus;
     }

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}
}
