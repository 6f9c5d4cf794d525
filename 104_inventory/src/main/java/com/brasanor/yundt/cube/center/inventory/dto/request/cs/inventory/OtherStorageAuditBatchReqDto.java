/*
 * Carries one audit decision applied to a batch of records: the result, an optional reason, an
 * OA-audit flag and the ids being audited. Bean-validation constraints require a non-blank result
 * and a non-empty id list. Jackson names for result and reason are pinned on both field and
 * setter.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@ApiModel(value = "OtherStorageAuditBatchReqDto", description = "")
public class OtherStorageAuditBatchReqDto {
    @ApiModelProperty(name = "auditResult", value = "审核结果")
    @JsonProperty("auditResult")
    @NotBlank(message = "审批结果不能为空")
    private String auditResult = null;

    @ApiModelProperty(name = "auditReason", value = "审核原因")
    @JsonProperty("auditReason")
    private String auditReason = null;

    /**
     * A String flag with no constraint, so a request may omit it.
     */
    @ApiModelProperty(name = "isOaAudit", value = "是否OA审核")
    private String isOaAudit = null;

    @ApiModelProperty(name = "auditIds", value = "审核ids")
    @NotEmpty(message = "审批通过的记录id不能为空")
    private List<Long> auditIds;

    /**
     * A single id kept alongside the list with no constraint, so it may be null even when auditIds
     * is filled.
     */
    @ApiModelProperty(name = "auditId", value = "auditId")
    private Long auditId;
    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getIsOaAudit() {
        return isOaAudit;
    }

    public List<Long> getAuditIds() {
        return auditIds;
    }

    @JsonProperty("auditResult")
    public void setAuditResult(final String auditResult) {
        this.auditResult = auditResult;
    }

    @JsonProperty("auditReason")
    public void setAuditReason(final String auditReason) {
        this.auditReason = auditReason;
    }

    public void setIsOaAudit(final String isOaAudit) {
        this.isOaAudit = isOaAudit;
    }

    public void setAuditIds(final List<Long> auditIds) {
        this.auditIds = auditIds;
    }

    public Long getAuditId() {
        return auditId;
    }

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }
}
