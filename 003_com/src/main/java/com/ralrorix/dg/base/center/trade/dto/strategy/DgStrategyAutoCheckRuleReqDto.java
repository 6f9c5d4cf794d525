/*
 * Request payload for an automatic rule: identity, name and code, priority, an active window given
 * by start and end times, a status and a rule type. Accessors, equals, hashCode and toString are
 * written out by hand rather than generated, so any new field must be added to each of them.
 * equals and hashCode use exactly the same eight fields of this class and ignore whatever the
 * RequestDto superclass holds, which keeps the hashes of equal objects equal.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Eo对象
 */
@ApiModel(value = "StrategyAutoCheckRuleReqDto", description = "Eo对象")
public class DgStrategyAutoCheckRuleReqDto extends RequestDto {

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

    /**
     * ruleType is a free String, not an enum; nothing in this class checks it against the listed
     * codes.
     */
    @ApiModelProperty(name = "ruleType", value = "规则类型 AUTO_CHECK-自动审核 SALE_ORDER_CHECK-自动确认订单 " +
            "PICK_AUTO_AUDIT-自动配货 DELIVERY_AUTO_AUDIT-自动下发仓库策略")
    private String ruleType;

    public Long getId() {
        return id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public Integer getPriority() {
        return priority;
    }

    public Date getActiveStartTime() {
        return activeStartTime;
    }

    public Date getActiveEndTime() {
        return activeEndTime;
    }

    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setActiveStartTime(final Date activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public void setActiveEndTime(final Date activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public void setRuleStatus(final Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public void setRuleType(final String ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Compares field by field and is null-safe: two nulls match, while a null and a non-null never
     * do. Integers and Longs compare by value through equals, and Dates by their millisecond
     * instant.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgStrategyAutoCheckRuleReqDto)) return false;
        final DgStrategyAutoCheckRuleReqDto other = (DgStrategyAutoCheckRuleReqDto) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual can refuse
        // equality in both directions, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // The numeric fields are checked before the strings and dates, so cheap mismatches return
        // early; this order does not change the result.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$ruleStatus = this.getRuleStatus();
        final Object other$ruleStatus = other.getRuleStatus();
        if (this$ruleStatus == null ? other$ruleStatus != null : !this$ruleStatus.equals(other$ruleStatus))
            return false;
        final Object this$ruleName = this.getRuleName();
        final Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$activeStartTime = this.getActiveStartTime();
        final Object other$activeStartTime = other.getActiveStartTime();
        if (this$activeStartTime == null ? other$activeStartTime != null : !this$activeStartTime.equals(other$activeStartTime))
            return false;
        final Object this$activeEndTime = this.getActiveEndTime();
        final Object other$activeEndTime = other.getActiveEndTime();
        if (this$activeEndTime == null ? other$activeEndTime != null : !this$activeEndTime.equals(other$activeEndTime))
            return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgStrategyAutoCheckRuleReqDto;
    }

    /**
     * Folds each field in the order id, priority, ruleStatus, ruleName, ruleCode, activeStartTime,
     * activeEndTime, ruleType as result = result*59 + field hash, using 43 for a null field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Because the setters change the fields used here, an instance must not be modified while
        // it is a HashMap key or HashSet element, or lookups will miss it.
        int result = 1;
        final Object $id = this.getId();
        // With every field null, the first step gives 1*59+43 = 102 and the second 102*59+43 =
        // 6061; later steps overflow int and wrap, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $ruleStatus = this.getRuleStatus();
        result = result * PRIME + ($ruleStatus == null ? 43 : $ruleStatus.hashCode());
        final Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $activeStartTime = this.getActiveStartTime();
        result = result * PRIME + ($activeStartTime == null ? 43 : $activeStartTime.hashCode());
        final Object $activeEndTime = this.getActiveEndTime();
        result = result * PRIME + ($activeEndTime == null ? 43 : $activeEndTime.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, null fields print as the text null, and superclass
        // state is not included.
        return "DgStrategyAutoCheckRuleReqDto(id=" + this.getId() + ", ruleName=" + this.getRuleName() + ", ruleCode=" + this.getRuleCode() + ", priority=" + this.getPriority() + ", activeStartTime=" + this.getActiveStartTime() + ", activeEndTime=" + this.getActiveEndTime() + ", ruleStatus=" + this.getRuleStatus() + ", ruleType=" + this.getRuleType() + ")";
    }
}
