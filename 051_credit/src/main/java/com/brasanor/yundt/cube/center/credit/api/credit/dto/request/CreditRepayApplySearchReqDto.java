/*
 * Carries the filter fields for searching credit repayment applications, such as ids, customer,
 * amount, audit status, organization and a creation-time window. Callers set the fields through
 * the setters and read them back through the getters, with no validation or conversion in between.
 * All fields declared here are plain mutable state with hand-written accessors. Only entityIds
 * starts non-null, as an empty list; every other field declared here stays null until it is set.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseVo, so whatever that base declares comes along; this class adds only the fields
 * below and no logic beyond accessors.
 */
@ApiModel(value = "CreditRepayApplySearchReqDto", description = "信用还款查询对象")
public class CreditRepayApplySearchReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "applyCode", value = "申请单号")
    private String applyCode;

    /**
     * Starts as an empty list so that getEntityIds returns a list even when the setter was never
     * called.
     */
    @ApiModelProperty(name = "entityIds", value = "客户id(客户主体id)")
    private List<Long> entityIds = new ArrayList<>();

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * Unlike entityIds, this list has no default and stays null until setCreditRepayIds is called.
     */
    @ApiModelProperty(name = "creditRepayIds", value = "还款计划ids")
    private List<Long> creditRepayIds;

    @ApiModelProperty(name = "refundAmount", value = "还款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    /**
     * Kept as a free string; nothing here checks it against the three listed codes, so any value
     * passes through.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过）")
    private String auditStatus;

    @ApiModelProperty(name = "organizationId", value = "组织Id")
    private Long organizationId;

    /**
     * Both time bounds are plain strings with no format check or parsing here, and nothing ensures
     * the start is before the end.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建截止时间")
    private String createTimeEnd;

    /**
     * Stores the caller's list reference as is, without a copy or null guard, so passing null
     * replaces the empty default with null.
     */
    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's state.
     */
    public List<Long> getEntityIds() {
        return entityIds;
    }

    public List<Long> getCreditRepayIds() {
        return creditRepayIds;
    }

    public void setCreditRepayIds(List<Long> creditRepayIds) {
        this.creditRepayIds = creditRepayIds;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
