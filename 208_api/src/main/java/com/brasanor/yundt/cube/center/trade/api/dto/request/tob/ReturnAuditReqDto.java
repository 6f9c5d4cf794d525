/*
 * Records the audit of an after-sale return: which return, the kind of audit, its result, an
 * explanation, the auditor and the time. It extends BaseReqDto and has hand-written accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 售后单审核
 */
@ApiModel(value = "ReturnAuditReqDto", description = "售后单审核")
public class ReturnAuditReqDto extends BaseReqDto {

    @ApiModelProperty(name = "returnNo", value = "售后单号")
    private String returnNo;

    /**
     * auditType is a String here but an Integer in AuditReqDto, so copying between the two needs a
     * conversion.
     */
    @ApiModelProperty(name = "auditType", value = "审核类型")
    private String auditType;

    /**
     * auditStatus is free text, and this class lists no allowed values.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核结果")
    private String auditStatus;

    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

    /**
     * The caller supplies auditTime; this class sets no default.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }
}
