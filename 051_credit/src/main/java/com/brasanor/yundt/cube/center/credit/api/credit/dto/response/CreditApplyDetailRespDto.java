/*
 * Describes one credit application for display: its number, approval result and status, quota
 * type, who applied and when, the accounts it covers, the stated reason, attachments and a remark.
 * Each coded field (quota type, status) is paired with a display name that is set on its own. The
 * apply time is held both as a Date and as preformatted text, and the class keeps no link between
 * the members of either pair. Getters and setters only store and return values.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel( description="续费申请详情")
public class CreditApplyDetailRespDto {
    @ApiModelProperty(name = "id", value = "主体id")
    private Long id;
    @ApiModelProperty(name = "approveNo", value = "申请单号")
    private String approveNo;
    @ApiModelProperty(name = "approveResult", value = "审批结果")
    private String approveResult;
    /**
     * Coded per its annotation as 2 regular, 1 temporary; the setter accepts any Integer or null
     * without checking.
     */
    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;
    @ApiModelProperty(name = "quotaTypeName", value = "额度类型名称(2.常规额度1.临时额度)")
    private String quotaTypeName;
    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;
    /**
     * The Date is stored and returned as the same object, so a caller that calls setTime on the
     * returned value changes this object's apply time.
     */
    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;
    @ApiModelProperty(name = "applyTimeString", value = "申请时间")
    private String applyTimeString;
    /**
     * The getter returns the stored list itself, so a caller that modifies it changes this object;
     * it is null until set.
     */
    @ApiModelProperty(name = "accountList", value = "信用账户列表")
    private List<CreditAccountModuleRespDto> accountList;
    @ApiModelProperty(name = "reason", value = "申请原因")
    private String reason;
    /**
     * Declared without private, so code in the same package can read and write it directly without
     * the accessors; its element type comes from the request DTO package.
     */
    @ApiModelProperty(name = "attachmentReqDto", value = "附件")
    List<AttachmentReqDto> attachmentReqDto;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Status per its annotation: 1 pending, 2 approved, 3 rejected; approveResult is a separate
     * free-text field with no tie to this code.
     */
    @ApiModelProperty(name = "creditApplyStatus", value = "状态1-待审批,2-审批通过,3-审批不通过")
    private Integer creditApplyStatus;

    @ApiModelProperty(name = "creditApplyStatusName", value = "状态1-待审批,2-审批通过,3-审批不通过")
    private String creditApplyStatusName;

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getQuotaTypeName() {
        return quotaTypeName;
    }

    public void setQuotaTypeName(String quotaTypeName) {
        this.quotaTypeName = quotaTypeName;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTimeString() {
        return applyTimeString;
    }

    public void setApplyTimeString(String applyTimeString) {
        this.applyTimeString = applyTimeString;
    }

    public List<CreditAccountModuleRespDto> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<CreditAccountModuleRespDto> accountList) {
        this.accountList = accountList;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<AttachmentReqDto> getAttachmentReqDto() {
        return attachmentReqDto;
    }

    public void setAttachmentReqDto(List<AttachmentReqDto> attachmentReqDto) {
        this.attachmentReqDto = attachmentReqDto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCreditApplyStatus() {
        return creditApplyStatus;
    }

    public void setCreditApplyStatus(Integer creditApplyStatus) {
        this.creditApplyStatus = creditApplyStatus;
    }

    public String getCreditApplyStatusName() {
        return creditApplyStatusName;
    }

    public void setCreditApplyStatusName(String creditApplyStatusName) {
        this.creditApplyStatusName = creditApplyStatusName;
    }
}
