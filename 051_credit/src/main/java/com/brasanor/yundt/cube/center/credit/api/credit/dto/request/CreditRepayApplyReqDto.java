/*
 * Describes a credit repayment application: its code, the customer entity and name, the repayment
 * amount, applicant, audit status, organisation, remark, and nested lists of repayment plans and
 * attachments. It extends RequestDto and inherits whatever that base provides. Accessors read and
 * write fields directly. The list setters keep the caller's list itself, not a copy, so later
 * changes to that list show through the getters.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 信用还款申请Eo对象
 */
@ApiModel(value = "CreditRepayApplyReqDto", description = "信用还款申请Eo对象")
public class CreditRepayApplyReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 申请单号
     */
    @ApiModelProperty(name = "applyCode", value = "申请单号")
    private String applyCode;

    /**
     * 客户id(客户主体id)
     */
    @ApiModelProperty(name = "entityId", value = "客户id(客户主体id)")
    private Long entityId;

    /**
     * 还款计划s
     */
    @ApiModelProperty(name = "creditRepayPlans", value = "还款计划s")
    private List<CreditRepayPlansReqDto> creditRepayPlans;


    /**
     * 还款金额
     */
    @ApiModelProperty(name = "refundAmount", value = "还款金额")
    private BigDecimal refundAmount;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    
    /**
     * 客户名称
     */
    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;
    /**
     * 申请人
     */
    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;
    /**
     * 审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过）
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过）")
    private String auditStatus;
    /**
	 * 组织Id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织Id")
	private Long organizationId;
	/**
	 * 附件
	 */
	@ApiModelProperty(name = "attachmentList", value = "附件")
    List<AttachmentReqDto> attachmentList;
	
	
	/**
	 * Customer display name, held apart from entityId; nothing keeps the two consistent.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored list itself, or null when none was set; no empty-list default exists.
	 */
	public List<AttachmentReqDto> getAttachmentList() {
		return attachmentList;
	}

	/**
	 * Stores the reference passed in, so entries added to that list afterwards also appear here.
	 */
	public void setAttachmentList(List<AttachmentReqDto> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * Organisation identifier, stored without checks and possibly null.
	 */
	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	/**
     * 设置 主键ID
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 主键ID
     */
    public Long getId() {
        return this.id;
    }



    /**
     * 设置 申请单号
     */
    public void setApplyCode(String applyCode) {
        // No format or uniqueness check is applied to the application code here.
        this.applyCode = applyCode;
    }

    /**
     * 获取 申请单号
     */
    public String getApplyCode() {
        return this.applyCode;
    }


    /**
     * 设置 客户id(客户主体id)
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * 获取 客户id(客户主体id)
     */
    public Long getEntityId() {
        return this.entityId;
    }

    /**
     * 获取 还款计划s
     */
    public List<CreditRepayPlansReqDto> getCreditRepayPlans() {
        // Null when no plans were sent; an empty list and null remain distinct.
        return creditRepayPlans;
    }

    /**
     * 设置 还款计划s
     */
    public void setCreditRepayPlans(List<CreditRepayPlansReqDto> creditRepayPlans) {
        // Nothing here checks that the plans add up to refundAmount.
        this.creditRepayPlans = creditRepayPlans;
    }



    /**
     * 设置 还款金额
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        // BigDecimal keeps decimal amounts exact (0.10 plus 0.20 equals 0.30, which double
        // arithmetic does not give). No sign or scale check is made.
        this.refundAmount = refundAmount;
    }

    /**
     * 获取 还款金额
     */
    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    /**
     * 设置 备注
     */
    public void setRemark(String remark) {
        // Free text with no length limit applied here.
        this.remark = remark;
    }

    /**
     * 获取 备注
     */
    public String getRemark() {
        return this.remark;
    }

	/**
	 * The applicant is plain text, not an identifier, and is stored as given.
	 */
	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}

	public String getApplyPerson() {
		return applyPerson;
	}

	/**
	 * The field docs list WAIT_AUDIT, AUDIT_REJECT and AUDIT_PASS, yet any string, including null,
	 * is stored.
	 */
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * Returns the raw text, so callers comparing it must match the exact upper-case spelling.
	 */
	public String getAuditStatus() {
		return auditStatus;
	}

	
}
