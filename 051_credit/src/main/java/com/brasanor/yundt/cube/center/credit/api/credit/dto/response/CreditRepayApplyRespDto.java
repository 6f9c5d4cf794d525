/*
 * Response for one repayment application: who applied, for which entity, how much was repaid, the
 * audit state, the attached files and the bills the payment covers. The bills are
 * CreditRepayPlanForRepayRespDto rows, and each adds this payment's share on top of the plan
 * fields. Attachments reuse the request-side AttachmentReqDto type. The id accessors override the
 * ones in BaseRespDto, so the ID lives in this class's own field.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 信用-还款申请表 数据Eo对象
 * </p>
 */
@ApiModel(value="CreditRepayApplyRespDto", description="信用还款申请Eo对象")
public class CreditRepayApplyRespDto extends BaseRespDto {

	/**
	 * Kept in this class rather than the base class, and the overriding getId and setId below read
	 * and write only this field.
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    @ApiModelProperty(name = "applyCode", value = "申请单号")
    private String applyCode;

    @ApiModelProperty(name = "entityId", value = "主键ID")
    private Long entityId;

    @ApiModelProperty(name = "refundAmount", value = "还款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过）")
    private String auditStatus;

    /**
     * Declared without an access modifier, so code in the same package can read or replace the
     * list directly as well as through the accessors.
     */
    @ApiModelProperty(name = "attachmentList", value = "附件")
    List<AttachmentReqDto> attachmentList;

    /**
     * Its getter is getCreditRepayPlans with the matching setter setCreditRepayPlans;
     * setCreditRepayPlanList sets the same field.
     */
    @ApiModelProperty(name = "creditRepayPlans", value = "账单")
    List<CreditRepayPlanForRepayRespDto> creditRepayPlans;

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove bills
     * change this response. The list is null until one of the two setters runs.
     */
    public List<CreditRepayPlanForRepayRespDto> getCreditRepayPlans() {
        return creditRepayPlans;
    }

    public void setCreditRepayPlans(List<CreditRepayPlanForRepayRespDto> creditRepayPlans) {
        this.creditRepayPlans = creditRepayPlans;
    }

    public void setCreditRepayPlanList(List<CreditRepayPlanForRepayRespDto> creditRepayPlans) {
        this.creditRepayPlans = creditRepayPlans;
    }


    public List<AttachmentReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    /**
     * Because setId and getId are both overridden, any BaseRespDto code that calls them uses this
     * class's id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }
}
