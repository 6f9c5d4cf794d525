/*
 * Audit request for an other inbound or outbound storage order, identified by its numeric id, with
 * a verdict, remark, auto-pass flag and optionally the full order header and detail lines. It only
 * stores values and enforces none of them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * 其他出入库单审核对象
 *
 */
@ApiModel(value = "CsOtherStorageOrderAuditReqDto", description = "其他出入库单审核对象")
public class CsOtherStorageOrderAuditReqDto implements Serializable {

    @ApiModelProperty(name = "otherStorageOrderNoId", value = "其他出入单id")
    private Long otherStorageOrderNoId;

    /**
     * Expected values are audit_pass or audit_failed per the annotation; as a String, anything
     * else is stored unchanged.
     */
    @ApiModelProperty(name = "auditResult", value = "审核状态 audit_pass: 审核通过 audit_failed:审核不通过")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    
    /**
     * Defaults to Boolean.TRUE, so a request that never sets it asks for first and second level
     * auto-pass; being boxed, it can also be set to null, and unboxing a null Boolean throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "autoPass", value = "一级二级自动审核通过")
    private Boolean autoPass = Boolean.TRUE;

    @ApiModelProperty(name = "csOtherStorageOrderComboReqDto", value = "其他出入库单信息")
    private CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto;

    public Boolean getAutoPass() {
        return autoPass;
    }

    public void setAutoPass(Boolean autoPass) {
        this.autoPass = autoPass;
    }

    public CsOtherStorageOrderComboReqDto getCsOtherStorageOrderComboReqDto() {
		return csOtherStorageOrderComboReqDto;
	}

	public void setCsOtherStorageOrderComboReqDto(
			CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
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
