/*
 * Carries an edit to an existing rebate policy, identified by id. It has the same owner, naming,
 * accounting, usability, cycle and attachment fields as PolicyAddReqDto, plus the inherited
 * segments, customer scope and effective window. Unlike the add request, no field here has a
 * validation constraint, so every field, including the id and the draft flag, may arrive null.
 * Nothing in the class tells a field left out from one set to null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p> Policy修改请求对象</p>
 *
 */
@ApiModel(value = "PolicyModifyReqDto", description = "Policy修改请求对象")
public class PolicyModifyReqDto extends PolicyRebateRuleReqDto {

    @ApiModelProperty(value = "是否是暂存")
    private Boolean draft;

    /**
     * The only field absent from PolicyAddReqDto. It is not marked required, so a request without
     * an id still binds.
     */
    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "组织id")
    private Long organizationId;

    @ApiModelProperty(value = "组织名称")
    private String organizationName;

    @ApiModelProperty(value = "归属方（平台、大B）")
    private String belongTo;

    /**
     * Name, category, accounting method and rule, useEffectType and cycleType are all required
     * when adding, but they are unconstrained here.
     */
    @ApiModelProperty(value = "返利政策名称")
    private String name;

    @ApiModelProperty(value = "返利分类")
    private Long categoryId;

    /**
     * The description omits the numeric codes that the add request lists, and the values are not
     * range-checked.
     */
    @ApiModelProperty(value = "核算方式(按订货金额、按订货数量)")
    private Integer accountingMethod;

    @ApiModelProperty(value = "核算规则(分段式、阶梯式)")
    private Integer accountingRule;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * As in the add request, useEffectNum below is not tied to this type, so either one may be set
     * without the other.
     */
    @ApiModelProperty(value = "返利使用有效期类型（1：长期有效、2：自定义）")
    private Integer useEffectType;

    @ApiModelProperty(value = "返利使用有效期")
    private Integer useEffectNum;

    /**
     * Unlike the add request's 0/1/2, the description gives no code table here. cycleMonth and
     * cycleDay beside it are likewise unchecked.
     */
    @ApiModelProperty(value = "返利周期")
    private Integer cycleType;

    @ApiModelProperty(value = "返利周期 月份")
    private Integer cycleMonth;

    @ApiModelProperty(value = "返利周期 日期")
    private Integer cycleDay;

    /**
     * The getter and setter hand over the same list instance, so changes made to the list after
     * setting it show through this request.
     */
    @ApiModelProperty(value = "附件")
    private List<AttachmentMinimumDto> attachment;

    public Boolean getDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
