/*
 * Maps one row of table cr_credit_repay_apply onto a mutable bean: an apply code, an entity id, a
 * comma-separated string of ids, a refund amount, a remark, an applicant, an audit status text, a
 * JSON result text, an organisation id and a customer name. All values are kept exactly as the
 * caller passes them; the id list and the JSON text are raw strings that the class never splits or
 * parses. The name field also carries a Swagger annotation used for API documentation.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 额度还款申请单
 * </p>
 */
@Table(name = "cr_credit_repay_apply")
public class StdCreditRepayApplyEo extends BaseEo {

    /**
     * 申请编码
     */
    @Column(name = "apply_code")
    private String applyCode;

    /**
     * 主体id
     */
    @Column(name = "entity_Id")
    private Long entityId;

    /**
     * 回款单ids逗号分隔
     */
    @Column(name = "credit_repay_ids")
    private String creditRepayIds;

    /**
     * 退款金额
     */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 申请人
     */
    @Column(name = "apply_person")
    private String applyPerson;

    /**
     * 审核状态
     */
    @Column(name = "audit_status")
    private String auditStatus;

    /**
     * 还款结果json
     */
    @Column(name = "repay_result_json")
    private String repayResultJson;

    /**
     * 机构
     */
    @Column(name="organization_id")
    private Long organizationId;

    /**
     * The only field in this class with a Swagger ApiModelProperty annotation; it labels the
     * property in generated API docs and does not change the column binding.
     */
    @Column(name = "name")
    @ApiModelProperty(value="客户名称",name = "name")
    private String name;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getRepayResultJson() {
		return repayResultJson;
	}

	/**
	 * Stored as plain text without parsing, so malformed JSON is accepted as is.
	 */
	public void setRepayResultJson(String repayResultJson) {
		this.repayResultJson = repayResultJson;
	}

	public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 设置申请编码
     *
     * @param applyCode 申请编码
     */
    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    /**
     * 获取申请编码
     *
     */
    public String getApplyCode() {
        return applyCode;
    }

    /**
     * 设置主体id
     *
     * @param entityId 主体id
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * 获取主体id
     *
     */
    public Long getEntityId() {
        return entityId;
    }

    /**
     * 设置回款单ids逗号分隔
     *
     * @param creditRepayIds 回款单ids逗号分隔
     */
    public void setCreditRepayIds(String creditRepayIds) {
        // The string is stored verbatim: for example "12,15" is not split, trimmed or checked for
        // duplicates, so any splitting happens outside this class.
        this.creditRepayIds = creditRepayIds;
    }

    /**
     * 获取回款单ids逗号分隔
     *
     */
    public String getCreditRepayIds() {
        return creditRepayIds;
    }

    /**
     * 设置退款金额
     *
     * @param refundAmount 退款金额
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * 获取退款金额
     *
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * 设置备注
     *
     * @param remark 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取备注
     *
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 设置申请人
     *
     * @param applyPerson 申请人
     */
    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    /**
     * 获取申请人
     *
     */
    public String getApplyPerson() {
        return applyPerson;
    }

    /**
     * 设置审核状态
     *
     * @param auditStatus 审核状态
     */
    public void setAuditStatus(String auditStatus) {
        // The audit status is a String, unlike the Integer statuses of the other entities here, so
        // comparing it needs equals rather than ==.
        this.auditStatus = auditStatus;
    }

    /**
     * 获取审核状态
     *
     */
    public String getAuditStatus() {
        return auditStatus;
    }

}
