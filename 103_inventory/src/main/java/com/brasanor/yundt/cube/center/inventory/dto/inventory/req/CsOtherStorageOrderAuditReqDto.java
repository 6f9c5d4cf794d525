/*
 * Request body for auditing an other inbound/outbound storage order. It holds the order's numeric
 * id, the result code, a remark and, optionally, a nested payload with the order's details, all as
 * plain fields without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsOtherStorageOrderAuditReqDto", description = "其他出入库单审核对象")
public class CsOtherStorageOrderAuditReqDto implements Serializable {

    /**
     * Numeric order id as a boxed Long, null when not supplied.
     */
    @ApiModelProperty(name = "otherStorageOrderNoId",value = "其他出入单id")
    private Long otherStorageOrderNoId;

    /**
     * String result code, audit_pass or audit_failed according to the annotation; nothing here
     * checks it.
     */
    @ApiModelProperty(name = "auditResult",value = "审核状态 audit_pass: 审核通过 audit_failed:审核不通过")
    private String auditResult;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * Nested payload sent with the decision. The getter returns the held object itself, so changes
     * made to it through the getter are seen here.
     */
    @ApiModelProperty(name = "csOtherStorageOrderComboReqDto",value = "其他出入库单信息")
    private CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto;

    public CsOtherStorageOrderComboReqDto getCsOtherStorageOrderComboReqDto() {
        return csOtherStorageOrderComboReqDto;
    }

    public void setCsOtherStorageOrderComboReqDto(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        this.csOtherStorageOrderComboReqDto = csOtherStorageOrderComboReqDto;
    }

    public Long getOtherStorageOrderNoId() {
        return otherStorageOrderNoId;
    }

    public void setOtherStorageOrderNoId(Long otherStorageOrderNoId) {
        this.otherStorageOrderNoId = otherStorageOrderNoId;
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
