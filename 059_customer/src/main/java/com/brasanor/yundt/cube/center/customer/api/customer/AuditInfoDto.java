/*
 * Carries the review state of an add or change request: who applied and when, the kind of request,
 * and who reviewed it, when and with what remark. It only holds values. Each setter stores its
 * argument as given and each getter returns it unchanged, with no checks or defaults, so every
 * field is null until it is set. The Swagger annotations only describe the model in the generated
 * API docs.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "AuditInfoDto", description = "审核信息Dto")
public class AuditInfoDto {

    private static final long serialVersionUID = 5498659269005300060L;

    /**
     * Stored as a free string. Swagger lists WAIT_AUDIT, AUDIT_REJECT, AUDIT_PASS, INVALID and
     * DRAFT, but setAuditStatus accepts any value, including null.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）")
    private String auditStatus;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    /**
     * The Date object is stored and returned by reference, so changing the instance a caller
     * passed in or got back also changes this DTO.
     */
    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    /**
     * The documented values are ADD and UPDATE. Nothing here enforces them.
     */
    @ApiModelProperty(name = "applyType", value = "申请类型（ADD：新增、UPDATE：修改）")
    private String applyType;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "auditDesc", value = "审核意见")
    private String auditDesc;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }
}
