/*
 * Carries one strategy rule back to API callers: organization identity, rule and label names and
 * codes, priority, strategy type, enable status, an md5 string, an optional period given by start
 * and end dates, and a platform marker. Lombok @Data supplies the getters and setters. The
 * hand-written equals, hashCode and toString below read every declared field through those
 * getters, so all three must be updated together whenever a field is added or removed. None of
 * them calls the superclass, so fields inherited from BaseRespDto are not compared, hashed or
 * printed here.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * The ApiModel value differs from the class name, so generated API docs list this model as
 * StrategyRuleRespDto.
 */
@ApiModel(value = "StrategyRuleRespDto", description = "策略规则表Eo对象")
@Data
public class DgStrategyRuleRespDto extends BaseRespDto {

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
     * 标签名称
     */
    @ApiModelProperty(name = "labelName", value = "标签名称")
    private String labelName;

    /**
     * 标签编码
     */
    @ApiModelProperty(name = "labelCode", value = "标签编码")
    private String labelCode;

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

    /**
     * Unlike the other properties, the annotation name here is the label text rather than the
     * field name, so Swagger shows that label as the property name in the docs.
     */
    @ApiModelProperty(name = "周期开始时间", value = "周期开始时间")
    private Date periodicStart;

    /**
     * Same naming as periodicStart; both dates are compared with Date.equals, which looks only at
     * the millisecond instant, so two separately built dates for the same moment count as equal.
     */
    @ApiModelProperty(name = "周期结束时间", value = "周期结束时间")
    private Date periodicEnd;

    /**
     * Kept as plain text and not checked against the values listed in the annotation, so equals
     * treats "2B" and "2b" as different platforms.
     */
    @ApiModelProperty(name = "platForm", value = "平台类型：2b、2c")
    private String platForm;

    /**
     * Returns false at the first field that differs, so the order of the checks changes only
     * speed, not the result; numeric fields are checked before strings and dates.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgStrategyRuleRespDto)) return false;
        final DgStrategyRuleRespDto other = (DgStrategyRuleRespDto) o;
        // The call runs on the other object rather than this one, so a subclass that overrides
        // canEqual can refuse equality with a plain instance of this class, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test: if this id is null the other must also be null, otherwise Long.equals
        // decides, so two separately boxed ids of 5 still match; the same pattern repeats for
        // every field below.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null : !this$organizationId.equals(other$organizationId))
            return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$ruleStatus = this.getRuleStatus();
        final Object other$ruleStatus = other.getRuleStatus();
        if (this$ruleStatus == null ? other$ruleStatus != null : !this$ruleStatus.equals(other$ruleStatus))
            return false;
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode))
            return false;
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        if (this$organizationName == null ? other$organizationName != null : !this$organizationName.equals(other$organizationName))
            return false;
        final Object this$ruleName = this.getRuleName();
        final Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        final Object this$labelName = this.getLabelName();
        final Object other$labelName = other.getLabelName();
        if (this$labelName == null ? other$labelName != null : !this$labelName.equals(other$labelName)) return false;
        final Object this$labelCode = this.getLabelCode();
        final Object other$labelCode = other.getLabelCode();
        if (this$labelCode == null ? other$labelCode != null : !this$labelCode.equals(other$labelCode)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$strategyType = this.getStrategyType();
        final Object other$strategyType = other.getStrategyType();
        if (this$strategyType == null ? other$strategyType != null : !this$strategyType.equals(other$strategyType))
            return false;
        final Object this$md5 = this.getMd5();
        final Object other$md5 = other.getMd5();
        if (this$md5 == null ? other$md5 != null : !this$md5.equals(other$md5)) return false;
        // Date.equals compares getTime, so a period start stored at a different time zone
        // rendering but the same instant still matches.
        final Object this$periodicStart = this.getPeriodicStart();
        final Object other$periodicStart = other.getPeriodicStart();
        if (this$periodicStart == null ? other$periodicStart != null : !this$periodicStart.equals(other$periodicStart))
            return false;
        final Object this$periodicEnd = this.getPeriodicEnd();
        final Object other$periodicEnd = other.getPeriodicEnd();
        if (this$periodicEnd == null ? other$periodicEnd != null : !this$periodicEnd.equals(other$periodicEnd))
            return false;
        final Object this$platForm = this.getPlatForm();
        final Object other$platForm = other.getPlatForm();
        if (this$platForm == null ? other$platForm != null : !this$platForm.equals(other$platForm)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds its own fields should override
     * this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgStrategyRuleRespDto;
    }

    /**
     * Folds exactly the fields compared in equals into one int, so equal objects always get equal
     * hashes. Each step multiplies the running result by 59 and adds the field's hash, or 43 for
     * null; with id null the first step gives 1*59+43 = 102, and any overflow wraps around under
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * PRIME + ($organizationId == null ? 43 : $organizationId.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $ruleStatus = this.getRuleStatus();
        result = result * PRIME + ($ruleStatus == null ? 43 : $ruleStatus.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result = result * PRIME + ($organizationName == null ? 43 : $organizationName.hashCode());
        final Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        final Object $labelName = this.getLabelName();
        result = result * PRIME + ($labelName == null ? 43 : $labelName.hashCode());
        final Object $labelCode = this.getLabelCode();
        result = result * PRIME + ($labelCode == null ? 43 : $labelCode.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $strategyType = this.getStrategyType();
        result = result * PRIME + ($strategyType == null ? 43 : $strategyType.hashCode());
        final Object $md5 = this.getMd5();
        result = result * PRIME + ($md5 == null ? 43 : $md5.hashCode());
        final Object $periodicStart = this.getPeriodicStart();
        result = result * PRIME + ($periodicStart == null ? 43 : $periodicStart.hashCode());
        final Object $periodicEnd = this.getPeriodicEnd();
        result = result * PRIME + ($periodicEnd == null ? 43 : $periodicEnd.hashCode());
        final Object $platForm = this.getPlatForm();
        result = result * PRIME + ($platForm == null ? 43 : $platForm.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field as name=value in declaration order, with null for unset fields and the
        // default Date format for the period; the full md5 string is included.
        return "DgStrategyRuleRespDto(id=" + this.getId() + ", organizationId=" + this.getOrganizationId() + ", organizationCode=" + this.getOrganizationCode() + ", organizationName=" + this.getOrganizationName() + ", ruleName=" + this.getRuleName() + ", labelName=" + this.getLabelName() + ", labelCode=" + this.getLabelCode() + ", ruleCode=" + this.getRuleCode() + ", priority=" + this.getPriority() + ", strategyType=" + this.getStrategyType() + ", ruleStatus=" + this.getRuleStatus() + ", md5=" + this.getMd5() + ", periodicStart=" + this.getPeriodicStart() + ", periodicEnd=" + this.getPeriodicEnd() + ", platForm=" + this.getPlatForm() + ")";
    }
}
