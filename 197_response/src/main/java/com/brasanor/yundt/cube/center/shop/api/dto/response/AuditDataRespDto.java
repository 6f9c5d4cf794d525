/*
 * Carries one audit record in a response. It holds the business object the audit concerns, the
 * submitted data as JSON text, the status and result, who applied and who audited, and when.
 * Shared columns come from the local BaseRespDto. Every property is a plain field with a getter
 * and setter and no checks.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "AuditDataRespDto", description = "审核数据响应dto")
public class AuditDataRespDto extends BaseRespDto {

    @ApiModelProperty(name = "businessId", value = "业务id")
    private Long businessId;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Holds raw JSON text, not a parsed object, so the caller must deserialize it to the type it
     * needs.
     */
    @ApiModelProperty(name = "data", value = "审核数据(json)")
    private String data;

    /**
     * status, result, applyType and businessType are free strings rather than enums, so the
     * compiler cannot catch a misspelled value. Compare them with equals against the exact strings
     * the service writes.
     */
    @ApiModelProperty(name = "status", value = "审核状态")
    private String status;

    @ApiModelProperty(name = "result", value = "审核结果")
    private String result;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    /**
     * auditTime is a mutable Date returned by reference, so changing it through the getter changes
     * this object.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "applyType", value = "申请类型（ADD：新增、UPDATE：修改）")
    private String applyType;

    /**
     * applyCode and applyPerson are set independently of auditPerson. Nothing here ties the
     * applicant to the auditor.
     */
    @ApiModelProperty(name = "applyCode", value = "申请编号")
    private String applyCode;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }
}
