/*
 * Carries one audit decision on a business order: the order number, the verdict string, a remark
 * and optional edited transfer-order details, plus two flags that steer what happens after the
 * audit. It is a plain mutable JavaBean with hand-written accessors and no logic, so nothing here
 * checks the verdict or the flags.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * 审核对象
 *
 */
@ApiModel(value = "CsAuditReqDto", description = "审核对象")
public class CsAuditReqDto implements Serializable {

    @ApiModelProperty(name = "businessOrderNo", value = "businessOrderNo")
    private String businessOrderNo;

    /**
     * Expected to hold audit_pass or audit_failed, as the annotation lists; the field is a free
     * String, so any other value, or null, is stored without any check.
     */
    @ApiModelProperty(name = "auditResult", value = "审核状态 audit_pass: 审核通过 audit_failed:审核不通过")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "csTransferOrderComboReqDto", value = "修改的信息")
    private CsTransferOrderComboReqDto csTransferOrderComboReqDto;

    /**
     * Defaults to false and, per its annotation, is read only when the audit passes; its accessors
     * are isUpdateFinishStatus and setUpdateFinishStatus, so bean tools see the property as
     * updateFinishStatus.
     */
    @ApiModelProperty(name = "isUpdateFinishStatus", value = "调拨单是否要更新为完成状态，审核通过才会获取该值")
    private boolean isUpdateFinishStatus = false;

    /**
     * true标识领用单
     */
    private boolean isRequisition;

    /**
     * @return the businessOrderNo
     */
    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    /**
     * @param businessOrderNo
     *            the businessOrderNo to set
     */
    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    /**
     * @return the auditResult
     */
    public String getAuditResult() {
        return auditResult;
    }

    /**
     * @param auditResult
     *            the auditResult to set
     */
    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark
     *            the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the csTransferOrderComboReqDto
     */
    public CsTransferOrderComboReqDto getCsTransferOrderComboReqDto() {
        return csTransferOrderComboReqDto;
    }

    /**
     * @param csTransferOrderComboReqDto
     *            the csTransferOrderComboReqDto to set
     */
    public void setCsTransferOrderComboReqDto(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        this.csTransferOrderComboReqDto = csTransferOrderComboReqDto;
    }

    public boolean isUpdateFinishStatus() {
        return isUpdateFinishStatus;
    }

    public void setUpdateFinishStatus(boolean updateFinishStatus) {
        isUpdateFinishStatus = updateFinishStatus;
    }

    /**
     * Per the field comment, true marks a requisition order; as a primitive it stays false unless
     * set, and bean tools see the property as requisition.
     */
    public boolean isRequisition() {
        return isRequisition;
    }

    public void setRequisition(boolean requisition) {
        isRequisition = requisition;
    }
}
