/*
 * Holds one audit record as plain mutable state: the applicant, the kind of application and when
 * it was made, and the audit outcome, the auditor, the auditor's remark and when the audit
 * happened. Every field starts null and changes only through its paired setter, which assigns
 * without checks. Callers may therefore fill the fields in any order and leave any of them unset.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DgAuditInfoDto", description = "审核信息Dto")
public class DgAuditInfoDto {

    @ApiModelProperty(name = "applyPerson", value = "申请人" )
    private String applyPerson;

    /**
     * The ADD and UPDATE values named in the annotation are documentation only; setApplyType
     * stores any string, null included, and auditStatus likewise accepts values outside its listed
     * set.
     */
    @ApiModelProperty(name = "applyType", value = "申请类型（ADD：新增、UPDATE：修改）" )
    private String applyType;

    /**
     * An ordinary nullable instance property here, read and written through its accessors like
     * every other field of this class.
     */
    @ApiModelProperty(name = "serialVersionUID", value = "serialVersionUID" )
    private Long serialVersionUID;

    @ApiModelProperty(name = "auditTime", value = "审核时间" )
    private Date auditTime;

    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）" )
    private String auditStatus;

    @ApiModelProperty(name = "auditPerson", value = "审核人" )
    private String auditPerson;

    @ApiModelProperty(name = "auditDesc", value = "审核意见" )
    private String auditDesc;

    @ApiModelProperty(name = "applyTime", value = "申请时间" )
    private Date applyTime;

    public void setApplyPerson(final String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyType(final String applyType) {
        this.applyType = applyType;
    }

    public void setSerialVersionUID(final Long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    /**
     * Stores the caller's Date reference itself, not a copy, so calling setTime on that Date later
     * also changes what getAuditTime returns; setApplyTime behaves the same way.
     */
    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditPerson(final String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public void setAuditDesc(final String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setApplyTime(final Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyType() {
        return applyType;
    }

    public Long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public Date getApplyTime() {
        return applyTime;
    }
}
