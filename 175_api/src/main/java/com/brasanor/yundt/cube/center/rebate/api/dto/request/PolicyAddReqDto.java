/*
 * Describes a new rebate policy: its owner organization, name, category, accounting method and
 * rule, how long earned rebate stays usable, the rebate cycle and attachments. It also carries the
 * segments, customer scope and effective window inherited from PolicyRebateRuleReqDto. The draft
 * flag and six other fields carry @NotNull, which a Bean Validation run enforces; the rest may be
 * null. It mirrors PolicyModifyReqDto field for field except for that class's id and these
 * constraints.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p> Policy添加请求对象</p>
 *
 */
@ApiModel(value = "PolicyAddReqDto", description = "Policy添加请求对象")
public class PolicyAddReqDto extends PolicyRebateRuleReqDto {

    @ApiModelProperty(value = "是否是暂存")
    @NotNull(message = "draft 字段不能为空，用于标识是否是暂存")
    private Boolean draft;

    @ApiModelProperty(value = "组织id")
    private Long organizationId;

    @ApiModelProperty(value = "组织名称")
    private String organizationName;

    @ApiModelProperty(value = "归属方（平台、大B）")
    private String belongTo;

    @ApiModelProperty(value = "返利政策名称")
    @NotNull(message = "返利政策名称不能为空")
    private String name;

    @ApiModelProperty(value = "返利分类")
    @NotNull(message = "返利分类不能为空")
    private Long categoryId;

    /**
     * Only non-null is checked. The description lists codes 1 and 2, but a value such as 3 is not
     * rejected by this class.
     */
    @ApiModelProperty(value = "核算方式(1 按订货金额、2按订货数量)")
    @NotNull(message = "核算方式不能为空")
    private Integer accountingMethod;

    /**
     * As with accountingMethod, the described codes are 1 and 2, and there is no range check here.
     */
    @ApiModelProperty(value = "核算规则(1 分段式、2阶梯式)")
    @NotNull(message = "核算规则不能为空")
    private Integer accountingRule;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "返利使用有效期类型（1：长期有效、2：自定义）")
    @NotNull(message = "返利使用有效期类型不能为空")
    private Integer useEffectType;

    /**
     * Unconstrained, so it can be null even when useEffectType is 2 (custom); nothing in this
     * class ties the two together.
     */
    @ApiModelProperty(value = "返利使用有效期")
    private Integer useEffectNum;

    /**
     * Required, but like the other codes its value is not range-checked. cycleMonth and cycleDay
     * below are optional and also unchecked, so a day of 31 is accepted for any month.
     */
    @ApiModelProperty(value = "返利周期: 0 月度，1季度，2年度")
    @NotNull(message = "返利周期不能为空")
    private Integer cycleType;

    @ApiModelProperty(value = "返利周期 月份")
    private Integer cycleMonth;

    @ApiModelProperty(value = "返利周期 日期")
    private Integer cycleDay;

    @ApiModelProperty(value = "附件")
    private List<AttachmentMinimumDto> attachment;

    public Boolean getDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getAccountingMethod() {
        return accountingMethod;
    }

    public void setAccountingMethod(Integer accountingMethod) {
        this.accountingMethod = accountingMethod;
    }

    public Integer getAccountingRule() {
        return accountingRule;
    }

    public void setAccountingRule(Integer accountingRule) {
        this.accountingRule = accountingRule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getUseEffectType() {
        return useEffectType;
    }

    public void setUseEffectType(Integer useEffectType) {
        this.useEffectType = useEffectType;
    }

    public Integer getUseEffectNum() {
        return useEffectNum;
    }

    public void setUseEffectNum(Integer useEffectNum) {
        this.useEffectNum = useEffectNum;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public Integer getCycleMonth() {
        return cycleMonth;
    }

    public void setCycleMonth(Integer cycleMonth) {
        this.cycleMonth = cycleMonth;
    }

    public Integer getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(Integer cycleDay) {
        this.cycleDay = cycleDay;
    }

    public List<AttachmentMinimumDto> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentMinimumDto> attachment) {
        this.attachment = attachment;
    }
}
