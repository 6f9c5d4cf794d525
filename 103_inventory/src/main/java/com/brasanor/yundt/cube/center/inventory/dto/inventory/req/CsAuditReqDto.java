/*
 * Request body for an audit decision. It names the business order by number and gives the result
 * as a string code plus an optional remark, all through plain getters and setters with no
 * validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsAuditReqDto", description = "审核对象")
public class CsAuditReqDto implements Serializable {
    @ApiModelProperty(name = "businessOrderNo",value = "businessOrderNo")
    private String businessOrderNo;

    /**
     * Plain String: the annotation documents audit_pass and audit_failed, but any value, including
     * null, is stored as given.
     */
    @ApiModelProperty(name = "auditResult",value = "审核状态 audit_pass: 审核通过 audit_failed:审核不通过")
    private String auditResult;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
